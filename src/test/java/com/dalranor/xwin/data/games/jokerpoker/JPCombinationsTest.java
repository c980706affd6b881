/*
 * Tests for the joker-poker combination builders. Each test gets a builder from JPCombinations by
 * id and gives it a hand of held cards, then either expects JPCombinationException or checks the
 * hand it builds. held lays out suit and value pairs in place order, and values reduces a hand to
 * its distinct non-joker values, sorted, which isStraight reads.
 */
package com.dalranor.xwin.data.games.jokerpoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.dalranor.xwin.data.games.Cards;
import com.dalranor.xwin.data.games.jokerpoker.combinations.JPCombinationException;
import com.dalranor.xwin.data.games.jokerpoker.combinations.JPCombinations;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The combinations built straight from held cards. Where the build draws at random, a case is
 * repeated until a miss of the fault is out of reach.
 */
@RunWith(RobolectricTestRunner.class)
public class JPCombinationsTest {

    @Test
    public void fullHouseThreeOfAKindAndTwoPairsRefuseMoreHeldCardsOfAValueThanTheyUse() {
        JPCardsHand fourFives = held(0, 5, 1, 5, 2, 5, 3, 5);
        // Four fives and a seven: the extra seven does not help, because a full house holds at
        // most three of one value.
        assertRefused(JPCombinations.FULL_HOUSE, held(0, 5, 1, 5, 2, 5, 3, 5, 0, 7));
        assertRefused(JPCombinations.FULL_HOUSE, fourFives);
        assertRefused(JPCombinations.THREE_OF_A_KIND, fourFives);
        assertRefused(JPCombinations.TWO_PAIRS, fourFives);
        // Three held fives are one more than either pair of two pairs can take.
        assertRefused(JPCombinations.TWO_PAIRS, held(0, 5, 1, 5, 2, 5));
    }

    @Test
    public void threeOfAKindKeepsItsKickersFromPairing() throws Exception {
        // Two held fives and two held sevens already make two pairs, which three of a kind must
        // not contain.
        assertRefused(JPCombinations.THREE_OF_A_KIND, held(0, 5, 1, 5, 0, 7, 1, 7));
        for (int i = 0; i < 500; i++) {
            JPCardsHand hand = JPCombinations.get(JPCombinations.THREE_OF_A_KIND).create(held(0, 5, 1, 5, 2, 5, 0, 7));
            // Exactly three distinct values: the fives, the held seven and one more kicker that
            // matches neither of them.
            assertEquals(3, values(hand).size());
        }
    }

    @Test
    public void straightFromHighCardsEndsAtTheAceAndAHeldPairIsRefused() throws Exception {
        // With jack and king held (11 and 13), the lowest value must be at least 10, so the only
        // run allowed is 10 to ace.
        JPCardsHand straight = JPCombinations.get(JPCombinations.STRAIGHT).create(held(0, 11, 1, 13));
        List<Integer> values = values(straight);
        // The joker may stand in for one value of the run.
        assertEquals(straight.contains(Cards.SUIT_JOKER, Cards.VALUE_JOKER) ? 4 : 5, values.size());
        assertTrue(values.get(0) >= 10);
        assertRefused(JPCombinations.STRAIGHT, held(0, 5, 0, 7, 1, 7));
    }

    @Test
    public void noneNeverMakesAFlushOrAStraight() throws Exception {
        assertRefused(JPCombinations.NONE, held(0, 4, 1, 5, 2, 6, 3, 7, 0, 8));
        // A four-card same suit, four in a row across suits, and an empty hand each give a
        // careless builder a way into a flush or a straight.
        JPCardsHand[] hands = {held(0, 2, 0, 5, 0, 9, 0, 13), held(0, 5, 1, 6, 2, 7, 3, 8), new JPCardsHand()};
        for (int i = 0; i < 5000; i++) {
            for (JPCardsHand hand : hands) {
                JPCardsHand none = JPCombinations.get(JPCombinations.NONE).create(hand);
                List<Integer> suits = new ArrayList<>();
                for (JPCard card : none) {
                    suits.add(card.getSuit());
                }
                assertFalse(suits + " " + values(none), Collections.frequency(suits, suits.get(0)) == 5 || isStraight(none));
            }
        }
    }

    @Test
    public void flushNeverRunsIntoAStraight() throws Exception {
        assertRefused(JPCombinations.FLUSH, held(0, 4, 0, 5, 0, 6, 0, 7, 0, 8));
        for (int i = 0; i < 3000; i++) {
            // All suit 0 with 3, 4, 6 and 7 held: a fifth card of value 5 would complete a
            // straight, so the builder must never pick it.
            assertFalse(isStraight(JPCombinations.get(JPCombinations.FLUSH).create(held(0, 3, 0, 4, 0, 6, 0, 7))));
        }
    }

    /** Suit and value pairs, held from the first place on. */
    private static JPCardsHand held(int... suitsAndValues) {
        JPCardsHand hand = new JPCardsHand();
        for (int i = 0; i < suitsAndValues.length; i += 2) {
            // Pair k goes to place k: held(0, 5, 1, 7) puts suit 0 value 5 in place 0 and suit 1
            // value 7 in place 1.
            hand.set(i / 2, new JPCard(Cards.getCard(suitsAndValues[i], suitsAndValues[i + 1]), false, true));
        }
        return hand;
    }

    private static void assertRefused(final int combination, final JPCardsHand hand) {
        assertThrows(JPCombinationException.class, () -> JPCombinations.get(combination).create(hand));
    }

    /** The values other than the joker's, without repeats, in ascending order. */
    private static List<Integer> values(JPCardsHand hand) {
        List<Integer> values = new ArrayList<>();
        for (JPCard card : hand) {
            if (card.getSuit() != Cards.SUIT_JOKER && !values.contains(card.getValue())) {
                values.add(card.getValue());
            }
        }
        Collections.sort(values);
        return values;
    }

    /** Five different values in a row, no joker. */
    private static boolean isStraight(JPCardsHand hand) {
        List<Integer> values = values(hand);
        // Five distinct values whose ends differ by 4, as with 4 to 8, where 8 - 4 = 4.
        return values.size() == 5 && values.get(4) - values.get(0) == 4;
    }
}
