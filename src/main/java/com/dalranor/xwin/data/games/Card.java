/*
 * Immutable playing card holding a suit code, a value code and a drawable resource id for its
 * image.
 */
package com.dalranor.xwin.data.games;

public class Card {

    private final int suit;
    private final int value;
    private final int drawableResId;

    public Card(int suit, int value, int drawableResId) {
        this.suit = suit;
        this.value = value;
        this.drawableResId = drawableResId;
    }

    public int getSuit() {
        return suit;
    }

    public int getValue() {
        return value;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    /**
     * Two cards are equal when suit and value match and the drawable id is ignored, so List.remove
     * and contains match by suit and value.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof Card) {
            Card card = (Card) obj;
            return suit == card.suit && value == card.value;
        }
        return false;
    }
}
