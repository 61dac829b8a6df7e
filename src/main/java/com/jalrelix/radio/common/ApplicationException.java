/*
 * Unchecked exception that wraps an ApplicationError holding the code, message and responsible
 * field, plus a flag telling callers whether to roll back the transaction and, optionally, several
 * causes. getMessage and getErrorMessage both return the wrapped error's message rather than
 * whatever the superclass stored, so the message is the same whichever constructor is used. The
 * static helpers walk cause chains, preferring the wrapped message for ApplicationException links,
 * and ApplicationError.build uses them to flatten a throwable into one error.
 */
package com.jalrelix.radio.common;

import java.util.ArrayList;
import java.util.List;

public class ApplicationException extends RuntimeException
{
    private static final long serialVersionUID = 1L;
    public static final String SERVER_ERROR = "serverError";

    public static String getExceptionMessageChainString(Throwable... exceptions)
    {
        // The messages of getExceptionMessageChain, joined with "; ".
        StringBuilder exceptionMessageString = new StringBuilder();

        for (String exceptionMessage : getExceptionMessageChain(exceptions))
        {
            if (exceptionMessageString.length() > 0) exceptionMessageString.append("; ");
            exceptionMessageString.append(exceptionMessage);
        }

        return exceptionMessageString.toString();
    }

    /**
     * Walks each given throwable and then its causes, skipping null or empty messages, so the list
     * runs outermost first, root by root in argument order; a null root adds nothing. Example:
     * roots A with "x" caused by B with no message, then C with "y", give ["x", "y"].
     */
    public static List<String> getExceptionMessageChain(Throwable... exceptions)
    {
        List<String> exceptionMessageChain = new ArrayList<String>();

        for (Throwable exception : exceptions)
        {
            while (exception != null)
            {
                // For an ApplicationException its stored error message is used.
                String exceptionMessage   = (exception instanceof ApplicationException ? ((ApplicationException)exception).getErrorMessage() : exception.getMessage());

                if ((exceptionMessage != null) && (exceptionMessage.isEmpty() == false))
                {
                    exceptionMessageChain.add(exceptionMessage);
                }

                exception = exception.getCause();
            }
        }

        return exceptionMessageChain;
    }

    /** The server error. */
    private final ApplicationError serverError;
    /**
     * False unless set: the three-argument and single-cause constructors pass false and the
     * ApplicationError constructor leaves the default. Only the multi-cause constructor without a
     * flag sets true.
     */
    private boolean                rollbackTransaction;

    /**
     * Null unless one of the varargs constructors is used.
     */
    private Throwable[]            causes;

    public ApplicationException(int errorCode, String errorMessage, String responsibleField)
    {
        this(errorCode, errorMessage, responsibleField, false);
    }

    public ApplicationException(int errorCode, String errorMessage, String responsibleField, boolean rollbackTransaction)
    {
        super(errorMessage);

        this.serverError        = new ApplicationError(errorCode, errorMessage, responsibleField);
        this.rollbackTransaction = rollbackTransaction;
    }

    public ApplicationException(int errorCode, String errorMessage, String responsibleField, Throwable cause)
    {
        this(errorCode, errorMessage, responsibleField, cause, false);
    }

    public ApplicationException(int errorCode, String errorMessage, String responsibleField, Throwable cause, boolean rollbackTransaction)
    {
        super(cause);

        this.serverError        = new ApplicationError(errorCode, errorMessage, responsibleField);
        this.rollbackTransaction = rollbackTransaction;
    }

    /**
     * causes must hold at least one element, because the first becomes the standard cause returned
     * by getCause. The others are reachable only through getCauses.
     */
    public ApplicationException(int errorCode, String errorMessage, String responsibleField, boolean rollbackTransaction, Throwable... causes)
    {
        super(causes[0]);

        this.causes             = causes;
        this.serverError        = new ApplicationError(errorCode, errorMessage, responsibleField);
        this.rollbackTransaction = rollbackTransaction;
    }

    /**
     * With a single Throwable argument Java picks the non-varargs single-cause constructor, which
     * leaves rollback false; two or more causes land here and set it true. Example: (500, msg, "",
     * a) gives false, while (500, msg, "", a, b) gives true.
     */
    public ApplicationException(int errorCode, String errorMessage, String responsibleField, Throwable... causes)
    {
        super(causes[0]);

        this.causes             = causes;
        this.serverError        = new ApplicationError(errorCode, errorMessage, responsibleField);
        this.rollbackTransaction = true;
    }

    /**
     * Instantiates a new application exception.
     *
     * @param applicationError
     *            the server error
     */
    public ApplicationException(ApplicationError applicationError)
    {
        // applicationError must not be null, since its message is read before the field is
        // assigned.
        super(applicationError.getErrorMessage());
        this.serverError = applicationError;
    }

    public String getErrorMessage()
    {
        return (serverError.getErrorMessage());
    }

    @Override
    public String getMessage()
    {
        return (serverError.getErrorMessage());
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        return (serverError.toString());
    }

    public ApplicationError getServerError()
    {
        return serverError;
    }

    public boolean isRollbackTransaction()
    {
        return rollbackTransaction;
    }

    public void setRollbackTransaction(boolean rollbackTransaction)
    {
        this.rollbackTransaction = rollbackTransaction;
    }

    public Throwable[] getCauses()
    {
        return causes;
    }

}
