/*
 * Converts arbitrary exceptions into ApplicationException by searching the cause chain. get picks
 * a status from the chain. It then returns an ApplicationException found in the chain unchanged,
 * or wraps the exception using the status code as the error code.
 */
package com.jalrelix.radio.common;

public class ServiceExceptionHelper
{
	public static final ApplicationException get(Exception e)
	{
		// INTERNAL_SERVER_ERROR unless a RecordNotFoundException appears anywhere in the chain, in
		// which case NOT_FOUND.
		Status status = Status.INTERNAL_SERVER_ERROR;

		if (ServiceExceptionHelper.getTypedExceptionInStack(e, RecordNotFoundException.class) != null)
			status = Status.NOT_FOUND;

		return get(e, status);
	}

	public static final ApplicationException get(Exception e, Status status)
	{
		// loop through... if we find ApplicationException anywhere in stack, just return that!
		ApplicationException ae = getApplicationExceptionInStack(e);

		if (ae != null)
			return (ae);

		// build the application error with given status...
		ae = new ApplicationException(status.getStatusCode(), e.getMessage(), "", e);

		return (ae);
	}

	public static ApplicationException getApplicationExceptionInStack(Throwable e)
	{
		return (getTypedExceptionInStack(e, ApplicationException.class));
	}

	@SuppressWarnings("unchecked")
	public static <T> T getTypedExceptionInStack(Throwable e, Class<T> theType)
	{
		// Checks e itself before its causes, so the outermost match is returned.
		while (e != null)
		{
			if (theType.isInstance(e)) return ((T) e);

			e = e.getCause();
		}

		return (null);
	}
}
