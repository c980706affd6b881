/*
 * A deck of plain Card objects that hands out JPCard wrappers for joker-poker hands. newFullDeck
 * starts from Cards.getCards().
 */
package com.dalranor.xwin.data.games.jokerpoker;

import com.dalranor.xwin.data.games.Card;
import com.dalranor.xwin.data.games.Cards;
import com.dalranor.xwin.data.games.CardsDeck;

import java.util.List;

public class JPCardsDeck extends CardsDeck<Card> {

    public static JPCardsDeck newFullDeck() {
        return new JPCardsDeck(Cards.getCards());
    }

    public JPCardsDeck(List<Card> list) {
        super(list);
    }

    public JPCard get(int suit, int value, boolean isWinning) {
        return get(suit, value, isWinning, false);
    }

    /**
     * Looks the card up with the inherited get(suit, value) and wraps it with the given flags.
     * Returns null when that lookup returns null.
     */
    public JPCard get(int suit, int value, boolean isWinning, boolean held) {
        Card fromDeck = get(suit, value);
        if (fromDeck != null) {
            return new JPCard(fromDeck, isWinning, held);
        }
        return null;
    }
}
