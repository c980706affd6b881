package com.dalranor.xwin.network.exception;

/**
 * The server answered with an HTTP status outside 200-299.
 */
public class HttpProtocolException extends NetworkException {
    public HttpProtocolException(int httpCode, String message) {
        super("HTTP " + httpCode + " " + message);
    }
}
