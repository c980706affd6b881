/*
 * Builds one shared set of 53 cards when the class loads, 52 suited cards plus one joker, and
 * hands out those same instances through lookups by suit and value. The static block fills a
 * CardsDeck, which indexes cards by suit then value. getCard reads that deck directly, while the
 * list methods either copy it through asList or build their result one lookup at a time. Callers
 * get a new list on every call, but the Card objects inside are the shared ones, and Card's final
 * fields keep them unchanged.
 */
package com.dalranor.xwin.data.games;

import com.dalranor.xwin.R;
import com.dalranor.xwin.data.util.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for operating with cards.
 * WARNING: this is NOT a class for creating new cards, it's better to use methods here for acquiring these cards.
 */
public class Cards {

    /**
     * Card ranks run from 2 to 14, with the ace highest at 14. The joker takes 15, so it never
     * clashes with a ranked value.
     */
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
    public static final int VALUE_4 = 4;
    public static final int VALUE_5 = 5;
    public static final int VALUE_6 = 6;
    public static final int VALUE_7 = 7;
    public static final int VALUE_8 = 8;
    public static final int VALUE_9 = 9;
    public static final int VALUE_10 = 10;
    public static final int VALUE_JACK = 11;
    public static final int VALUE_QUEEN = 12;
    public static final int VALUE_KING = 13;
    public static final int VALUE_ACE = 14;
    public static final int VALUE_JOKER = 15;

    /**
     * Suit codes 0 to 3 are the four suits and 4 is kept for the joker alone. CardsDeck uses these
     * numbers as its outer keys, so asList returns diamonds first and clubs last.
     */
    public static final int SUIT_DIAMONDS = 0;
    public static final int SUIT_HEARTS = 1;
    public static final int SUIT_SPADES = 2;
    public static final int SUIT_CLUBS = 3;
    public static final int SUIT_JOKER = 4;

    /**
     * Holds the only Card instances this class gives out. The static block fills it once, and
     * nothing here changes it afterwards.
     */
    private static final CardsDeck<Card> ALL_CARDS;

    static {
        // Each suit gets values 2 through ace in ascending order. Lookups don't depend on the
        // order of adds, since CardsDeck keys cards by suit and value.
        List<Card> list = new ArrayList<>();
        list.add(new Card(SUIT_DIAMONDS, VALUE_2, R.drawable.all_game_card_diamonds_2));
        list.add(new Card(SUIT_DIAMONDS, VALUE_3, R.drawable.all_game_card_diamonds_3));
        list.add(new Card(SUIT_DIAMONDS, VALUE_4, R.drawable.all_game_card_diamonds_4));
        list.add(new Card(SUIT_DIAMONDS, VALUE_5, R.drawable.all_game_card_diamonds_5));
        list.add(new Card(SUIT_DIAMONDS, VALUE_6, R.drawable.all_game_card_diamonds_6));
        list.add(new Card(SUIT_DIAMONDS, VALUE_7, R.drawable.all_game_card_diamonds_7));
        list.add(new Card(SUIT_DIAMONDS, VALUE_8, R.drawable.all_game_card_diamonds_8));
        list.add(new Card(SUIT_DIAMONDS, VALUE_9, R.drawable.all_game_card_diamonds_9));
        list.add(new Card(SUIT_DIAMONDS, VALUE_10, R.drawable.all_game_card_diamonds_10));
        list.add(new Card(SUIT_DIAMONDS, VALUE_JACK, R.drawable.all_game_card_diamonds_jack));
        list.add(new Card(SUIT_DIAMONDS, VALUE_QUEEN, R.drawable.all_game_card_diamonds_queen));
        list.add(new Card(SUIT_DIAMONDS, VALUE_KING, R.drawable.all_game_card_diamonds_king));
        list.add(new Card(SUIT_DIAMONDS, VALUE_ACE, R.drawable.all_game_card_diamonds_ace));

        list.add(new Card(SUIT_HEARTS, VALUE_2, R.drawable.all_game_card_hearts_2));
        list.add(new Card(SUIT_HEARTS, VALUE_3, R.drawable.all_game_card_hearts_3));
        list.add(new Card(SUIT_HEARTS, VALUE_4, R.drawable.all_game_card_hearts_4));
        list.add(new Card(SUIT_HEARTS, VALUE_5, R.drawable.all_game_card_hearts_5));
        list.add(new Card(SUIT_HEARTS, VALUE_6, R.drawable.all_game_card_hearts_6));
        list.add(new Card(SUIT_HEARTS, VALUE_7, R.drawable.all_game_card_hearts_7));
        list.add(new Card(SUIT_HEARTS, VALUE_8, R.drawable.all_game_card_hearts_8));
        list.add(new Card(SUIT_HEARTS, VALUE_9, R.drawable.all_game_card_hearts_9));
        list.add(new Card(SUIT_HEARTS, VALUE_10, R.drawable.all_game_card_hearts_10));
        list.add(new Card(SUIT_HEARTS, VALUE_JACK, R.drawable.all_game_card_hearts_jack));
        list.add(new Card(SUIT_HEARTS, VALUE_QUEEN, R.drawable.all_game_card_hearts_queen));
        list.add(new Card(SUIT_HEARTS, VALUE_KING, R.drawable.all_game_card_hearts_king));
        list.add(new Card(SUIT_HEARTS, VALUE_ACE, R.drawable.all_game_card_hearts_ace));

        list.add(new Card(SUIT_SPADES, VALUE_2, R.drawable.all_game_card_spades_2));
        list.add(new Card(SUIT_SPADES, VALUE_3, R.drawable.all_game_card_spades_3));
        list.add(new Card(SUIT_SPADES, VALUE_4, R.drawable.all_game_card_spades_4));
        list.add(new Card(SUIT_SPADES, VALUE_5, R.drawable.all_game_card_spades_5));
        list.add(new Card(SUIT_SPADES, VALUE_6, R.drawable.all_game_card_spades_6));
        list.add(new Card(SUIT_SPADES, VALUE_7, R.drawable.all_game_card_spades_7));
        list.add(new Card(SUIT_SPADES, VALUE_8, R.drawable.all_game_card_spades_8));
        list.add(new Card(SUIT_SPADES, VALUE_9, R.drawable.all_game_card_spades_9));
        list.add(new Card(SUIT_SPADES, VALUE_10, R.drawable.all_game_card_spades_10));
        list.add(new Card(SUIT_SPADES, VALUE_JACK, R.drawable.all_game_card_spades_jack));
        list.add(new Card(SUIT_SPADES, VALUE_QUEEN, R.drawable.all_game_card_spades_queen));
        list.add(new Card(SUIT_SPADES, VALUE_KING, R.drawable.all_game_card_spades_king));
        list.add(new Card(SUIT_SPADES, VALUE_ACE, R.drawable.all_game_card_spades_ace));

        list.add(new Card(SUIT_CLUBS, VALUE_2, R.drawable.all_game_card_clubs_2));
        list.add(new Card(SUIT_CLUBS, VALUE_3, R.drawable.all_game_card_clubs_3));
        list.add(new Card(SUIT_CLUBS, VALUE_4, R.drawable.all_game_card_clubs_4));
        list.add(new Card(SUIT_CLUBS, VALUE_5, R.drawable.all_game_card_clubs_5));
        list.add(new Card(SUIT_CLUBS, VALUE_6, R.drawable.all_game_card_clubs_6));
        list.add(new Card(SUIT_CLUBS, VALUE_7, R.drawable.all_game_card_clubs_7));
        list.add(new Card(SUIT_CLUBS, VALUE_8, R.drawable.all_game_card_clubs_8));
        list.add(new Card(SUIT_CLUBS, VALUE_9, R.drawable.all_game_card_clubs_9));
        list.add(new Card(SUIT_CLUBS, VALUE_10, R.drawable.all_game_card_clubs_10));
        list.add(new Card(SUIT_CLUBS, VALUE_JACK, R.drawable.all_game_card_clubs_jack));
        list.add(new Card(SUIT_CLUBS, VALUE_QUEEN, R.drawable.all_game_card_clubs_queen));
        list.add(new Card(SUIT_CLUBS, VALUE_KING, R.drawable.all_game_card_clubs_king));
        list.add(new Card(SUIT_CLUBS, VALUE_ACE, R.drawable.all_game_card_clubs_ace));

        // The single joker sits under its own suit code, so the 4x13 grid of suited cards is
        // untouched and getCard(SUIT_JOKER, VALUE_JOKER) finds it.
        list.add(new Card(SUIT_JOKER, VALUE_JOKER, R.drawable.all_game_card_joker));
        ALL_CARDS = new CardsDeck<>(list);
    }

    /**
     * Returns a new list on each call, in the order clubs, diamonds, hearts, spades, which differs
     * from the numeric order 0 to 3 of the codes. The joker suit is left out.
     */
    public static List<Integer> getSuits() {
        List<Integer> suits = new ArrayList<>();
        suits.add(SUIT_CLUBS);
        suits.add(SUIT_DIAMONDS);
        suits.add(SUIT_HEARTS);
        suits.add(SUIT_SPADES);
        return suits;
    }

    /**
     * Returns a new list of the thirteen ranked values from 2 to 14, without VALUE_JOKER.
     */
    public static List<Integer> getValues() {
        List<Integer> values = new ArrayList<>();
        values.add(VALUE_2);
        values.add(VALUE_3);
        values.add(VALUE_4);
        values.add(VALUE_5);
        values.add(VALUE_6);
        values.add(VALUE_7);
        values.add(VALUE_8);
        values.add(VALUE_9);
        values.add(VALUE_10);
        values.add(VALUE_JACK);
        values.add(VALUE_QUEEN);
        values.add(VALUE_KING);
        values.add(VALUE_ACE);
        return values;
    }

    /**
     * Private so that no instance is made, since every member is static.
     */
    private Cards() {
    }

    /**
     * Returns the shared instance for the pair, or null when no card matches, for example suit 0
     * with value 15 or any suit code above 4.
     */
    public static Card getCard(int suit, int value) {
        return ALL_CARDS.get(suit, value);
    }

    /**
     * Copies the deck into a new 53-card list sorted by suit then value. When the joker is not
     * wanted, it is removed by equality, leaving 52. Changes to the returned list do not reach the
     * deck.
     */
    public static List<Card> getCards(boolean isJokerNeeded) {
        List<Card> cards = ALL_CARDS.asList();
        if (!isJokerNeeded) {
            cards.remove(getCard(SUIT_JOKER, VALUE_JOKER));
        }
        return cards;
    }

    /**
     * A random card of the 52, joker left out, among those the filter accepts.
     */
    public static Card getRandomCard(Predicate<Card> filter) {
        // The filter is called once for each of the 52 cards before any pick is made.
        List<Card> cards = new ArrayList<>();
        for (Card card : getCards(false)) {
            if (filter.test(card)) {
                cards.add(card);
            }
        }
        // Math.random() is in [0, 1), so the floored product is a valid index: with 13 accepted
        // cards, 0.5 gives 6.5 and index 6. If the filter accepts no card, the list is empty and
        // get(0) throws IndexOutOfBoundsException.
        return cards.get((int) (Math.random() * cards.size()));
    }

    /**
     * Same result as getCards(true): all 53 cards, with the joker last since its suit code 4 is
     * the highest key.
     */
    public static List<Card> getCards() {
        return ALL_CARDS.asList();
    }

    /**
     * Both ends are inclusive, so hearts with VALUE_10 to VALUE_ACE gives five cards: 10, jack,
     * queen, king, ace. A start above the end gives an empty list, and a value with no card in
     * that suit adds a null entry.
     */
    public static List<Card> getCardsRangeInSuit(int suit, int valueStart, int valueEnd) {
        ArrayList<Card> result = new ArrayList<>();
        for (int i = valueStart; i <= valueEnd; i++) {
            result.add(getCard(suit, i));
        }
        return result;
    }

    /**
     * Cards come back in argument order. A repeated value gives the same instance twice, no values
     * give an empty list, and unknown values add null.
     */
    public static List<Card> getCardsWithValuesInSuit(int suit, int... values) {
        ArrayList<Card> result = new ArrayList<>();
        for (int value : values) {
            result.add(getCard(suit, value));
        }
        return result;
    }

    /**
     * Works like the method above but with the value fixed and the suits varied. VALUE_ACE with
     * SUIT_HEARTS and SUIT_SPADES gives the ace of hearts, then the ace of spades, and an unknown
     * suit adds null.
     */
    public static List<Card> getCardsWithValueInSuits(int value, int... suits) {
        ArrayList<Card> result = new ArrayList<>();
        for (int suit : suits) {
            result.add(getCard(suit, value));
        }
        return result;
    }
}
