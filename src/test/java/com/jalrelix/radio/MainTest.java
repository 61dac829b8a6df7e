/*
 * Drives Main under Robolectric from a station's launcher intent, with the stream and news pointed
 * at the local server by Host. The tests cover what the launcher stores in ParamGeralMemory, the
 * first page and the tab colours, tab switching, the link buttons, the offline dialog, texts kept
 * across recreation, and the suggestion callback run from a worker thread. Each test builds its
 * own controller, either through start or directly, and close tears it down afterwards unless the
 * activity was already destroyed.
 */
package com.jalrelix.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrelix.main.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private ActivityController<Main> controller;
	private Main main;

	/**
	 * Launches the station and sets up Main with the launcher's intent; Host.server() starts the
	 * server only on its first call and reuses its address afterwards.
	 */
	private void start(String station) throws Exception {
		controller = Host.start(Host.launch(station), Host.server());
		main = controller.get();
	}

	@After
	public void close() {
		// The isDestroyed check skips the teardown for an activity that has already reached
		// destroy.
		if (controller != null && !main.isDestroyed()) controller.pause().stop().destroy();
	}

	private String text(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	private int color(int id) {
		return ((TextView) main.findViewById(id)).getCurrentTextColor();
	}

	/**
	 * Returns the intent that the click started, or null when it started none, as happens for a
	 * link with no address.
	 */
	private Intent clickAndGetStarted(int id) {
		main.findViewById(id).performClick();
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void launcherFillsTheStationAndStartsMainInANewTask() throws Exception {
		// Launching station eleven also writes its settings into the shared ParamGeralMemory
		// singleton, which the later assertions read.
		Intent intent = Host.launch("eleven");

		assertEquals(Main.class.getName(), intent.getComponent().getClassName());
		// assertEquals compares the whole flag word, so any flag beyond these three fails the
		// test.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
		assertEquals(11, (int) ParamGeralMemory.getInstance().appId);
		assertEquals(R.drawable.elevenlogo50, (int) ParamGeralMemory.getInstance().imageId);
		assertEquals(12, (int) ParamGeralMemory.getInstance().wCityId);
	}

	@Test
	public void mainOpensOnThePlayerWithTheLogoAndHidesTheBannerUntilTheAdLoads() throws Exception {
		Intent intent = Host.launch("two");
		Host.prepare(Host.server());
		// Only create(), not setup(): the ad's load has not run on the main looper yet, so the
		// banner is still hidden.
		controller = Robolectric.buildActivity(Main.class, intent).create();
		main = controller.get();

		assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
		// Child 1 is the player page; the left, centre and right tabs show children 0, 1 and 2.
		assertEquals(1, main.viewFlipper.getDisplayedChild());
		assertEquals("Notícias", text(R.id.buttonTextThreeStateLeftDescrText));
		assertEquals("Player", text(R.id.buttonTextThreeStateCenterDescrText));
		assertEquals("Programação", text(R.id.buttonTextThreeStateRightDescrText));
		// The selected tab's text is branco and every other tab's is graylight.
		int branco = main.getResources().getColor(R.color.branco), graylight = main.getResources().getColor(R.color.graylight);
		assertEquals(branco, color(R.id.buttonTextThreeStateCenterDescrText));
		assertEquals(graylight, color(R.id.buttonTextThreeStateLeftDescrText));
		assertEquals(graylight, color(R.id.buttonTextThreeStateRightDescrText));
		ImageView logo = (ImageView) main.findViewById(R.id.playerview_main_image);
		assertEquals(R.drawable.twologo50, shadowOf(logo.getDrawable()).getCreatedFromResId());

		// Running the main looper's pending work lets the ad load finish, after which the banner
		// is shown.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, main.findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void aTabShowsItsPageAndHighlightsItselfWhileTappingTheSelectedTabDoesNothing() throws Exception {
		start("eleven");
		int branco = main.getResources().getColor(R.color.branco), graylight = main.getResources().getColor(R.color.graylight);

		main.findViewById(R.id.buttonTextThreeStateRightMainLayout).performClick();
		assertEquals(2, main.viewFlipper.getDisplayedChild());
		assertEquals(branco, color(R.id.buttonTextThreeStateRightDescrText));
		assertEquals(graylight, color(R.id.buttonTextThreeStateCenterDescrText));
		assertEquals(graylight, color(R.id.buttonTextThreeStateLeftDescrText));

		main.findViewById(R.id.buttonTextThreeStateLeftMainLayout).performClick();
		ListView news = (ListView) main.findViewById(R.id.mainNewsListview);
		// News loads off the main thread; waitFor runs the looper until the loading adapter has
		// been replaced by a NewsListAdapter.
		assertTrue(Host.waitFor(() -> news.getAdapter() instanceof NewsListAdapter));
		Object shown = news.getAdapter();
		// Tapping the tab that is already selected must keep the same adapter instance, so no new
		// load replaces it.
		main.findViewById(R.id.buttonTextThreeStateLeftMainLayout).performClick();
		assertEquals(0, main.viewFlipper.getDisplayedChild());
		assertSame(shown, news.getAdapter());
		assertEquals(branco, color(R.id.buttonTextThreeStateLeftDescrText));
		assertEquals(graylight, color(R.id.buttonTextThreeStateRightDescrText));
	}

	@Test
	public void linksOpenTheConfiguredAddressesAndAnEmptyOneIsNotAvailable() throws Exception {
		start("twenty");
		main.findViewById(R.id.buttonTextThreeStateCenterMainLayout).performClick();

		// Station twenty's site and Twitter links open as ACTION_VIEW with their configured
		// addresses.
		Intent site = clickAndGetStarted(R.id.playerSiteIcon);
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("https://www.stationtwenty.example/", site.getDataString());
		assertEquals("https://twitter.com/stationtwenty", clickAndGetStarted(R.id.playerTwitterIcon).getDataString());
		// Its YouTube address is empty, so the click starts nothing and a toast says the operation
		// is not available.
		assertEquals(null, clickAndGetStarted(R.id.playerYoutubeIcon));
		assertEquals("Operacao nao disponivel", ShadowToast.getTextOfLatestToast());
		// The RadioBox image opens the store page through a market: URI.
		assertEquals("market://details?id=com.manhattan.radiobox", clickAndGetStarted(R.id.imgRadioBox).getDataString());
	}

	@Test
	public void offlineMainOffersTheSettingsOrCloses() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network before setup, Main shows the offer to open the settings while it
		// starts.
		shadowOf(cm).setActiveNetworkInfo(null);
		start("two");

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(main.getString(R.string.internet_desativada_gostaria_ativar), shadowOf(dialog).getMessage().toString());
		assertEquals(main.getString(R.string.configuracoes), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		// The positive button must start the data roaming settings and leave Main running.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_DATA_ROAMING_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
		assertFalse(main.isFinishing());

		// The negative button finishes Main.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}

	@Test
	public void theStatusTextsSurviveRecreation() throws Exception {
		// Main is built directly rather than through start, so that radioURL can point at a path
		// with no metadata.
		Intent intent = Host.launch("two");
		// A stream without metadata, so that no now-playing line overwrites the texts.
		ParamGeralMemory.getInstance().radioURL = Host.server() + "/news/0/0";
		controller = Robolectric.buildActivity(Main.class, intent).setup();
		main = controller.get();
		((TextView) main.findViewById(R.id.layoutMainTextViewStatus)).setText("On-line");
		((TextView) main.findViewById(R.id.layoutMainTextViewMusicaAtual)).setText("Faixa - Artista");
		((TextView) main.findViewById(R.id.layoutMainTextViewCurrentStatus)).setText("Tocando");

		// recreate() destroys this Main and builds a new one from its saved state, so main must be
		// fetched again before the checks.
		controller.recreate();
		main = controller.get();

		assertEquals("On-line", text(R.id.layoutMainTextViewStatus));
		assertEquals("Faixa - Artista", text(R.id.layoutMainTextViewMusicaAtual));
		assertEquals("Tocando", text(R.id.layoutMainTextViewCurrentStatus));
	}

	@Test
	public void aSentSuggestionClearsTheTextClosesTheProgressAndSaysSo() throws Exception {
		start("two");
		((EditText) main.findViewById(R.id.textSuggest)).setText("Toquem mais samba");
		// The dialog is stored in Main's own field, which is the one dismiss closes.
		main.progressDialog = ProgressDialog.show(main, "", "Enviando");

		// dismiss runs on a separate thread, as it would after sending; its toast is posted to the
		// main looper, so idle() must run before the checks.
		Thread worker = new Thread(main::dismiss);
		worker.start();
		worker.join();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("", text(R.id.textSuggest));
		assertFalse(main.progressDialog.isShowing());
		assertEquals(main.getString(R.string.sugestao_enviada_sucesso), ShadowToast.getTextOfLatestToast());
	}
}
