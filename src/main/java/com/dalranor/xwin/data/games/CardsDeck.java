package com.dalranor.xwin.data.games;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Model for grouping cards on suit and value.
 *
 * @param <C> type of card to use in the model
 * @see android.util.SparseArray
 */
public class CardsDeck<C extends Card> {

    /**
     * Main container.
     * Key corresponds to suit of cards. Value maps card values to cards of that suit.
     */
    private SparseArray<SparseArray<C>> suitsCardsSparseArray = new SparseArray<>();

    /**
     * Starts empty; cards come in through add.
     */
    public CardsDeck() {
    }

    /**
     * A null list leaves the deck empty; a later card with the same suit and value replaces an
     * earlier one.
     */
    public CardsDeck(List<C> items) {
        add(items);
    }

    /**
     * Returns the card with the given suit and value.
     * @return the card, or null if the deck has no such card
     */
    public C get(int suit, int value) {
        // A suit never added has no inner array, hence the null check.
        SparseArray<C> cards = suitsCardsSparseArray.get(suit);
        return cards != null ? cards.get(value) : null;
    }

    /**
     * Suits come back in ascending key order; a value found in no suit yields an empty list.
     */
    public List<Integer> getSuitsForValue(int value) {
        List<Integer> suits = new ArrayList<>();
        for (int i = 0; i < suitsCardsSparseArray.size(); i++) {
            int suitKey = suitsCardsSparseArray.keyAt(i);
            SparseArray<C> cardsWithValues = suitsCardsSparseArray.get(suitKey);
            if (cardsWithValues.get(value) != null) {
                suits.add(suitKey);
            }
        }
        return suits;
    }

    /**
     * The suit must have been added at least once, otherwise the inner array is null and size()
     * throws NullPointerException. Values come back in ascending order.
     */
    public List<Integer> valuesForSuit(int suit) {
        List<Integer> values = new ArrayList<>();
        SparseArray<C> valuesWithSuitSparseArray = suitsCardsSparseArray.get(suit);

        for (int j = 0; j < valuesWithSuitSparseArray.size(); j++) {
            values.add(valuesWithSuitSparseArray.keyAt(j));
        }
        return values;
    }

    /**
     * Add or replace all items from the provided list to the array
     * @param items cards to put into the map of suits
     */
    public void add(List<C> items) {
        if (items != null) {
            for (C item : items) {
                add(item);
            }
        }
    }

    /**
     * Add or replace the item to the map of suits with cards in them
     * @param item card to put into corresponding map
     */
    public void add(C item) {
        // Null cards are ignored; the inner array for a suit is created with its first card.
        if (item != null) {
            SparseArray<C> cardWithSuit = suitsCardsSparseArray.get(item.getSuit());
            if (cardWithSuit == null) {
                cardWithSuit = new SparseArray<>();
                suitsCardsSparseArray.put(item.getSuit(), cardWithSuit);
            }
            cardWithSuit.put(item.getValue(), item);
        }
    }

    /**
     * Removes all the keys from the sparse array that are present in the provided mapping
     * @param items items to remove from the sparse array
     */
    public void remove(List<C> items) {
        if (items != null) {
            for (C item : items) {
                remove(item);
            }
        }
    }

    /**
     * Removes the key from the array, which has the same value and suit, as the provided item
     * @param item item to remove from sparse array
     */
    public void remove(C item) {
        // Unlike remove(int, int), this needs a non-null item whose suit is already present.
        // Removing a suit's last card leaves an empty inner array, so the suit key stays.
        SparseArray<C> valuesToCardsArray = suitsCardsSparseArray.get(item.getSuit());
        valuesToCardsArray.remove(item.getValue());
    }

    /**
     * Removes the item from the array that fits the suit and value params
     * @param suit suit of the card that should be removed
     * @param value value of the card that should be removed
     */
    public void remove(int suit, int value) {
        // Missing suits or values are ignored.
        SparseArray<C> valuesCardsArray = suitsCardsSparseArray.get(suit);
        if (valuesCardsArray != null) {
            valuesCardsArray.remove(value);
        }
    }

    /**
     * Returns a new list with all the items in the array
     * @return a list with all the items in the array
     */
    public List<C> asList() {
        // Order is suit ascending, then value ascending. The list is new, so changing it does not
        // touch the deck.
        ArrayList<C> cards = new ArrayList<>();
        for (int i=0; i < suitsCardsSparseArray.size(); i++) {
            int suit = suitsCardsSparseArray.keyAt(i);
            SparseArray<C> valueCards = suitsCardsSparseArray.get(suit);
            for (int j=0; j < valueCards.size(); j++) {
                int value = valueCards.keyAt(j);
                cards.add(valueCards.get(value));
            }
        }
        return cards;
    }

    public int size() {
        int res = 0;
        // Counts cards, not suits; suits emptied by remove add zero.
        for (int i = 0; i < suitsCardsSparseArray.size(); i++) {
            int key = suitsCardsSparseArray.keyAt(i);
            SparseArray<C> array = suitsCardsSparseArray.get(key);
            if (array != null) {
                res += array.size();
            }
        }
        return res;
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public boolean contains(C item) {
        return item != null && contains(item.getSuit(), item.getValue());
    }

    public boolean contains(List<C> items) {
        // A null list counts as not contained and an empty list as contained; any null item makes
        // the result false.
        if (items != null) {
            for (C item : items) {
                if (!contains(item)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public boolean contains(int suit, int value) {
        return get(suit, value) != null;
    }
}
