/*
 * Checks that Regex.get finds a constant by its pattern text, returning NONE for "" and null for a
 * pattern that is not listed. It also checks that matched and matcher follow each constant's
 * pattern, with NONE matching anything.
 */
package com.jalrelix.radio.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RegexTest {

	@Test
	public void aPatternFindsItsConstant() {
		assertEquals(Regex.EMAIL, Regex.get(Regex.EMAIL.value()));
		assertEquals(Regex.NONE, Regex.get(""));
		assertNull(Regex.get("^[0-9]*$"));
	}

	@Test
	public void matchedAndMatcherFollowThePattern() {
		assertTrue(Regex.EMAIL.matched("ouvinte@radio.example"));
		// The address is refused with no dot after the "@", so EMAIL needs a dotted domain.
		assertFalse(Regex.EMAIL.matched("ouvinte@radio"));
		assertTrue(Regex.ALPHANUMERIC_UNDERSCORE.matched("play_count"));
		// ALPHANUMERIC refuses the underscore that ALPHANUMERIC_UNDERSCORE accepts.
		assertFalse(Regex.ALPHANUMERIC.matched("play_count"));
		assertTrue(Regex.RULE_FUNCTION_VARIABLE.matcher("@appId").matches());
		assertTrue(Regex.NONE.matched("qualquer coisa"));
	}
}
