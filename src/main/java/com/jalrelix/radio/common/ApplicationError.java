/*
 * Serializable value object carrying a numeric error code, a message and the name of the field the
 * error is attributed to. ApplicationException keeps one as its server error and takes its message
 * and text from it. build turns any Throwable into a new instance whose message is the joined
 * message chain of that throwable.
 */
package com.jalrelix.radio.common;

import java.io.Serializable;

public class ApplicationError implements Serializable
{
    private static final long serialVersionUID = 1L;

    private int    errorCode           = 0;
    private String errorMessage        = "";
    private String responsibleField    = "";

    public ApplicationError(int errorCode, String errorMessage, String responsibleField)
    {
        super();

        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.responsibleField = responsibleField;
    }

    public int getErrorCode()
    {
        return errorCode;
    }

    public void setErrorCode(int errorCode)
    {
        this.errorCode = errorCode;
    }

    public String getErrorMessage()
    {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
    }

    public String getPossibleResponsibleField()
    {
        return responsibleField;
    }

    public void setPossibleResponsibleField(String responsibleField)
    {
        this.responsibleField = responsibleField;
    }

    /**
     * The given errorCode always replaces any code held by the wrapped exception. Only the
     * responsible field is carried over, and only when error is an ApplicationException with a
     * non-null server error; otherwise it is empty. Example: an ApplicationException with field
     * "email" and message "Bad input", caused by an exception with message "timeout", built with
     * code 500 gives code 500, message "Bad input; timeout" and field "email".
     */
    public static ApplicationError build(int errorCode, Throwable error)
    {
        ApplicationError applicationError = null;
        String           responsibleField = null;

        if ((error instanceof ApplicationException) && ((applicationError = ((ApplicationException)error).getServerError()) != null))
        {
            responsibleField = applicationError.getPossibleResponsibleField();
        }
        else
        {
            responsibleField = "";
        }

        return new ApplicationError(errorCode, ApplicationException.getExceptionMessageChainString(error), responsibleField);
    }

    @Override
    public String toString()
    {
        // Always empty, so ApplicationException.toString also returns an empty string.
        return "";
    }
}
