/*
 * Checked exception that UserInteract uses to reject account calls made in the wrong authorization
 * state.
 */
package com.dalranor.xwin.interact.account;

public class UserAccountException extends Exception {

    public UserAccountException() {
    }

    public UserAccountException(String message) {
        super(message);
    }

    public UserAccountException(String message, Throwable cause) {
        super(message, cause);
    }

    public UserAccountException(Throwable cause) {
        super(cause);
    }

}
