/*
 * Checks ParamGeralBO's key-value parameters on the Robolectric application. Setting a key again
 * replaces its value, so the last value set is the one read. A missing key reads as not existing,
 * "", 0 and false, and a stored flag is true only for "1" or a case-insensitive "true".
 */
package com.jalrelix.radio.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParamGeralBOTest {
	private final ParamGeralBO bo = new ParamGeralBO(RuntimeEnvironment.getApplication());

	@Test
	public void setInsertsThenUpdatesOneValuePerKey() {
		// Relies on nothing being stored under "volume" when the test starts.
		assertFalse(bo.getParameterExists("volume"));
		assertEquals("", bo.getParameter("volume"));

		bo.setParameter("volume", "3");
		bo.setParameter("volume", "7");
		bo.setParameter("tema", "escuro");

		assertTrue(bo.getParameterExists("volume"));
		assertEquals("7", bo.getParameter("volume"));
		assertEquals(7, (int) bo.getIntegerParameter("volume"));
		assertEquals("escuro", bo.getParameter("tema"));
	}

	@Test
	public void numbersAndFlagsReadMissingValuesAsZeroAndFalse() {
		assertEquals(0, (int) bo.getIntegerParameter("ausente"));
		assertFalse(bo.getBooleanParameter("ausente"));

		// Each pair is a stored value and the flag expected back: "TRUE" reads as true, and "sim"
		// reads as false.
		String[][] flags = { { "1", "true" }, { "0", "false" }, { "TRUE", "true" }, { "false", "false" }, { "sim", "false" } };
		for (String[] flag : flags) {
			bo.setParameter("aviso", flag[0]);
			// The stored value is the assertion message, so a failure names the value that was
			// read wrongly.
			assertEquals(flag[0], Boolean.parseBoolean(flag[1]), bo.getBooleanParameter("aviso"));
		}
	}
}
