/*
 * A card dealt in joker poker, extending the shared Card with two mutable flags: whether the
 * player holds it, and whether it is part of the winning combination.
 */
package com.dalranor.xwin.data.games.jokerpoker;

import com.dalranor.xwin.data.games.Card;

public class JPCard extends Card {

    private boolean held = false;
    private boolean isWinning = false;

    public JPCard(int suit, int value, int drawableResId, boolean isWinning, boolean held) {
        super(suit, value, drawableResId);
        this.isWinning = isWinning;
        this.held = held;
    }

    /**
     * Copies the suit, value and drawable from an existing Card, so a deck card can be wrapped
     * with per-hand flags.
     */
    public JPCard(Card card, boolean isWinning, boolean held) {
        super(card.getSuit(), card.getValue(), card.getDrawableResId());
        this.isWinning = isWinning;
        this.held = held;
    }

    public boolean isHeld() {
        return held;
    }

    public void setHeld(boolean held) {
        this.held = held;
    }

    public boolean isWinning() {
        return isWinning;
    }

    public void setWinning(boolean winning) {
        isWinning = winning;
    }
}
