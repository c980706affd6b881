/*
 * Builds a flush: five cards of one suit, all marked winning, with values chosen to avoid a run. A
 * joker is swapped in when the hand holds one and otherwise on a coin flip. The suit comes from
 * the first non-joker hand card; when the hand has none, the suit is chosen after the values, as a
 * random suit whose five cards the deck still holds. The cards are placed by a
 * JPRandomOrderedCombinationAdjuster.
 */
package com.dalranor.xwin.data.games.jokerpoker.combinations;

import com.dalranor.xwin.R;
import com.dalranor.xwin.data.games.Card;
import com.dalranor.xwin.data.games.Cards;
import com.dalranor.xwin.data.games.jokerpoker.JPCard;
import com.dalranor.xwin.data.games.jokerpoker.JPCardsDeck;
import com.dalranor.xwin.data.games.jokerpoker.JPCardsHand;
import com.dalranor.xwin.data.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JPFlushCombination extends BaseJPCombination {

    JPFlushCombination(int id) {
        super(id, R.string.game_cards_combination_flush, 5);
    }

    protected JPCombinationAdjuster provideCombinationAdjuster(JPCardsHand hand, JPCardsDeck deck) throws JPCombinationException {
        // suit stays -1 when the hand is empty or holds only jokers. Any joker in the hand sets
        // joker, which later makes the setJoker call required.
        int suit = -1;
        boolean joker = false;
        for (int i = 0; i < 5; i++) {
            JPCard card = hand.get(i);
            if (card != null) {
                if (card.getSuit() != Cards.SUIT_JOKER) {
                    if (suit == -1) {
                        suit = card.getSuit();
                    }
                } else {
                    joker = true;
                }
            }
        }

        // This runs before the suit is chosen. With suit -1, no hand values are collected, so all
        // five values are random, and randomSuit then needs a suit with all five of those cards
        // still in the deck.
        List<Integer> values = createValuesList(hand, deck, suit);

        if (suit == -1) {
            suit = randomSuit(values, deck);
        }

        List<JPCard> winnings = new ArrayList<>();

        for (Integer value : values) {
            winnings.add(deck.get(suit, value, true));
        }

        // A required joker replaces a winning card that the hand does not hold, keeping the hand's
        // own suited cards in place.
        setJoker(joker, winnings, hand, deck);

        return new JPRandomOrderedCombinationAdjuster(winnings);
    }

    /**
     * Starts from the hand's values in this suit and adds random distinct values up to five. After
     * sorting, each consecutive step whose upper value did not come from the hand is swapped for
     * an unused value next to none in the list, so the swap starts no new run.
     */
    private List<Integer> createValuesList(JPCardsHand hand, JPCardsDeck deck, int suit) throws JPCombinationException {
        List<Integer> values = new ArrayList<>();
        List<Integer> handValues = new ArrayList<>();
        if (suit != -1) {
            for (JPCard card : hand) {
                if (card != null && card.getSuit() == suit) {
                    handValues.add(card.getValue());
                }
            }
        }

        values.addAll(handValues);
        // Five hand cards of the suit are returned without the sort or the straight check, unless
        // they run in a row.
        if (values.size() == 5 && Collections.max(values) - Collections.min(values) != 4) {
            return values;
        }

        List<Integer> allValues = Cards.getValues();
        allValues.removeAll(values);
        CollectionUtils.randShuffle(allValues);

        for (int i = values.size(); i < 5; i++) {
            values.add(allValues.get(0));
            allValues.remove(0);
        }

        Collections.sort(values);
        // Example with no hand values and sorted values [3,4,5,9,12]: at i=1, 4 follows 3 and is
        // random, so it is swapped for, say, 7, giving [3,7,5,9,12]. The list is not re-sorted, so
        // at i=2 the code compares 5 with 7 and finds no step. Steps whose upper value came from
        // the hand are kept.
        int straightlen = 0;
        for (int i = 1; i < values.size(); i++) {
            int prev = values.get(i - 1);
            int current = values.get(i);
            if (current == prev + 1) {
                straightlen++;
                if (!handValues.contains(current)) {
                    for (int j = 0; j < allValues.size(); j++) {
                        Integer val = allValues.get(j);
                        if (!values.contains(val) && !values.contains(val - 1) && !values.contains(val + 1)) {
                            straightlen--;
                            values.set(i, val);
                            allValues.remove(j);
                            break;
                        }
                    }
                }
            } else {
                straightlen = 0;
            }

            // Hand values 2,3,4,5 of the suit plus a random 10 give three kept steps by i=3 and
            // throw here. Five hand cards in a row also throw here, since they pass the early
            // return.
            if (straightlen >= 3) {
                throw new JPCombinationException();
            }
        }

        return values;
    }

    /**
     * Reads the first five values, as returned by createValuesList. Returns the first shuffled
     * suit whose cards with those five values are all still in the deck, and throws if no suit
     * qualifies.
     */
    private int randomSuit(List<Integer> values, JPCardsDeck deck) throws JPCombinationException {
        List<Integer> suits = Cards.getSuits();
        CollectionUtils.randShuffle(suits);
        for (Integer suit : suits) {
            List<Card> cards = Cards.getCardsWithValuesInSuit(
                    suit,
                    values.get(0),
                    values.get(1),
                    values.get(2),
                    values.get(3),
                    values.get(4)
            );

            if (deck.contains(cards)) {
                return suit;
            }
        }
        throw new JPCombinationException();
    }
}
