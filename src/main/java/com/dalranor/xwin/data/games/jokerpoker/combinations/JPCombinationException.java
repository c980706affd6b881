/*
 * Checked exception signalling that a requested combination cannot be built from the given hand
 * and remaining deck.
 */
package com.dalranor.xwin.data.games.jokerpoker.combinations;

public class JPCombinationException extends Exception {

    public JPCombinationException() {

    }

    public JPCombinationException(String message) {
        super(message);
    }

    public JPCombinationException(String message, Throwable cause) {
        super(message, cause);
    }

    public JPCombinationException(Throwable cause) {
        super(cause);
    }

}
