/*
 * Checks InternetUtil under Robolectric: isOnline follows the shadowed active network, and page
 * reads join the lines without separators and turn any failure into an empty string.
 */
package com.jalrelix.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;

@RunWith(RobolectricTestRunner.class)
public class InternetUtilTest {

	@Test
	public void onlineOnlyWithAnActiveNetwork() {
		Context context = RuntimeEnvironment.getApplication();
		assertTrue(InternetUtil.isOnline(context));

		// Clearing the active network info is what makes isOnline report false.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(InternetUtil.isOnline(context));
	}

	@Test
	public void aPageIsReadAsOneLineAndAFailureAsEmpty() throws Exception {
		// Line breaks are dropped, not replaced by spaces, so "a linha" and "b linha" run
		// together.
		assertEquals("a linhab linha", InternetUtil.convertStreamToString(new ByteArrayInputStream("a linha\nb linha\n".getBytes("UTF-8"))));
		assertTrue(InternetUtil.getSourceFromURI(Host.server() + "/news/194/0").startsWith("{\"data\":[{\"title\":\"Campanha de vacinação"));
		// A path the server does not serve and a string with no URL scheme both give "" rather
		// than an exception.
		assertEquals("", InternetUtil.getSourceFromURI(Host.server() + "/missing"));
		assertEquals("", InternetUtil.getSourceFromURI("sem esquema"));
	}
}
