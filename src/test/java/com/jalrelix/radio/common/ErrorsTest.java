/*
 * Checks how ServiceExceptionHelper.get turns a cause chain into an ApplicationException: 404 for
 * a not-found record anywhere in the chain, 500 otherwise, or an ApplicationException in the chain
 * returned as it is. It also checks that ApplicationError.build joins the chain's messages with ";
 * ".
 */
package com.jalrelix.radio.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.io.IOException;

public class ErrorsTest {

	@Test
	public void aMissingRecordAnywhereInTheChainIsANotFound() {
		// The not-found record is only the cause, yet it sets the code; the message still comes
		// from the outer exception.
		ApplicationException e = ServiceExceptionHelper.get(new IllegalStateException("falhou", new RecordNotFoundException("sem registro")));

		assertEquals(404, e.getServerError().getErrorCode());
		assertEquals("falhou", e.getErrorMessage());
		assertEquals("falhou", e.getMessage());
	}

	@Test
	public void anyOtherFailureIsAnInternalError() {
		assertEquals(500, ServiceExceptionHelper.get(new IOException("sem disco")).getServerError().getErrorCode());
	}

	@Test
	public void anApplicationExceptionInTheChainIsReturnedAsItIs() {
		ApplicationException cause = new ApplicationException(409, "conflito", "key");

		// initCause makes the chain RuntimeException, then RecordNotFoundException, then the 409
		// exception. The same instance comes back, so an ApplicationException in the chain
		// outweighs a not-found record found earlier.
		assertSame(cause, ServiceExceptionHelper.get(new RuntimeException(new RecordNotFoundException("x").initCause(cause))));
	}

	@Test
	public void anErrorCarriesTheMessageChainAndTheResponsibleField() {
		ApplicationException cause = new ApplicationException(400, "valor inválido", "value");
		// Four links give three messages here. The IllegalStateException built from a cause takes
		// the cause's toString, "java.io.IOException", as its message, and the IOException with a
		// null message adds no further part.
		ApplicationError error = ApplicationError.build(500, new RuntimeException("falhou ao salvar", new IllegalStateException(new IOException((String) null, cause))));

		assertEquals(500, error.getErrorCode());
		assertEquals("falhou ao salvar; java.io.IOException; valor inválido", error.getErrorMessage());
		assertEquals("", error.getPossibleResponsibleField());
		assertEquals("value", ApplicationError.build(500, cause).getPossibleResponsibleField());
	}
}
