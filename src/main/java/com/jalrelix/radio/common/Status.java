/*
 * Defines the two error statuses, 404 and 500, each pairing its numeric code with a family and a
 * reason phrase that the StatusType getters return unchanged.
 */
package com.jalrelix.radio.common;

/**
 * The response statuses ServiceExceptionHelper gives its errors.
 */
public enum Status implements StatusType
{
    NOT_FOUND(404, Family.CLIENT_ERROR, "Not Found"),
    INTERNAL_SERVER_ERROR(500, Family.SERVER_ERROR, "Internal Server Error");

    /**
     * Holds only the two classes the constants use, so a status of any other class needs a new
     * value here first.
     */
    public enum Family
    {
        CLIENT_ERROR, SERVER_ERROR
    }

    private final int    statusCode;
    private final Family family;
    private final String reasonPhrase;

    Status(int statusCode, Family family, String reasonPhrase)
    {
        this.statusCode = statusCode;
        this.family = family;
        this.reasonPhrase = reasonPhrase;
    }

    @Override
    public int getStatusCode()
    {
        return statusCode;
    }

    @Override
    public Family getFamily()
    {
        return family;
    }

    @Override
    public String getReasonPhrase()
    {
        return reasonPhrase;
    }
}
