package com.jalrelix.radio.common;

/**
 * Describes a response status: its code, family and reason phrase.
 */
public interface StatusType
{
	int getStatusCode();

	Status.Family getFamily();

	String getReasonPhrase();
}
