/*
 * NetworkException subtype for a missing Internet connection; only the no-argument constructor
 * sets its own message, and the others pass their arguments to the parent unchanged.
 */
package com.dalranor.xwin.network.exception;

public class NoConnectivityException extends NetworkException {
    public NoConnectivityException() {
        super("No connection to the Internet");
    }

    public NoConnectivityException(String message) {
        super(message);
    }

    public NoConnectivityException(String message, Throwable cause) {
        super(message, cause);
    }

    public NoConnectivityException(Throwable cause) {
        super(cause);
    }
}
