/*
 * Checked exception for encryption failures, built from either a message or a wrapped cause.
 */
package com.dalranor.xwin.network.encryption;

public class EncryptionException extends Exception {

    public EncryptionException(String message) {
        super(message);
    }

    public EncryptionException(Throwable cause) {
        super(cause);
    }
}
