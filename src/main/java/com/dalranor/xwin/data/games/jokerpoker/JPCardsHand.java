/*
 * A five-slot joker-poker hand in which an empty slot is null. Both constructors always fill
 * exactly five entries, and set, get and remove address slots by index instead of growing or
 * shrinking the list.
 */
package com.dalranor.xwin.data.games.jokerpoker;

import android.support.annotation.NonNull;

import com.dalranor.xwin.data.games.Card;
import com.dalranor.xwin.data.games.Cards;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JPCardsHand implements Iterable<JPCard> {

    private final List<JPCard> handCards = new ArrayList<>();

    public JPCardsHand() {
        for (int i = 0; i < 5; i++) {
            handCards.add(null);
        }
    }

    /**
     * Takes the first five cards of the list and pads the rest with null. A list of 3 leaves slots
     * 3 and 4 empty, and a list of 7 loses its last two cards.
     */
    public JPCardsHand(List<JPCard> cards) {
        for (int i = 0; i < 5; i++) {
            JPCard card;
            if (i < cards.size()) {
                card = cards.get(i);
            } else {
                card = null;
            }
            this.handCards.add(card);
        }
    }

    public List<JPCard> asList() {
        List<JPCard> result = new ArrayList<>();
        result.addAll(handCards);
        return result;
    }

    @NonNull
    public Iterator<JPCard> iterator() {
        return handCards.iterator();
    }

    /**
     * Unlike asList and iterator, this skips empty slots, so the result may hold fewer than five
     * cards.
     */
    public List<JPCard> getCards() {
        List<JPCard> cards = new ArrayList<>();
        for (JPCard card : handCards) {
            if (card != null) {
                cards.add(card);
            }
        }
        return cards;
    }

    public void set(int index, JPCard card) {
        // Only the upper bound is checked here; a negative index fails in the ArrayList itself.
        if (index > 4) {
            throw new IllegalArgumentException("hand length must be 5");
        }
        handCards.set(index, card);
    }

    public JPCard get(int index) {
        if (index > 4) {
            throw new IllegalArgumentException("hand length must be 5");
        }
        return handCards.get(index);
    }

    public void remove(int index) {
        set(index, null);
    }

    public boolean contains(Card card) {
        return handCards.contains(card);
    }

    public boolean contains(int suit, int value) {
        Card card = Cards.getCard(suit, value);
        return handCards.contains(card);
    }
}
