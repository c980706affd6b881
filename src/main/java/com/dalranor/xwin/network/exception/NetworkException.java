/*
 * Base checked exception for network failures; because it extends IOException, it can be thrown
 * through OkHttp interceptors and other I/O method signatures without wrapping.
 */
package com.dalranor.xwin.network.exception;

import java.io.IOException;

public class NetworkException extends IOException {
    public NetworkException() {
        super();
    }

    public NetworkException(String message) {
        super(message);
    }

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }

    public NetworkException(Throwable cause) {
        super(cause);
    }
}
