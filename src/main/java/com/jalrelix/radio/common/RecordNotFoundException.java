package com.jalrelix.radio.common;

/**
 * Thrown when a looked-up record does not exist; ServiceExceptionHelper turns it into a 404.
 */
public class RecordNotFoundException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    /**
     * The exception is unchecked, so lookups can throw it without declaring it.
     */
    public RecordNotFoundException(String message)
    {
        super(message);
    }
}
