/*
 * Builds a two pairs hand for joker poker around the held cards. Counts of held non-joker values
 * pick the first pair's value, then the second's from the counts left. Each falls back to
 * randomCardValue over a shuffled value list, and each chosen value is removed from that list.
 * Held cards of a pair value keep their suits, and the rest of each pair draws unused suits from
 * its own shuffled list. Other held cards go through addHandToCombination, a kicker fills the
 * fifth slot when needed, and the result goes to a JPRandomOrderedCombinationAdjuster.
 */
package com.dalranor.xwin.data.games.jokerpoker.combinations;

import android.util.SparseIntArray;

import com.dalranor.xwin.R;
import com.dalranor.xwin.data.games.Card;
import com.dalranor.xwin.data.games.Cards;
import com.dalranor.xwin.data.games.jokerpoker.JPCard;
import com.dalranor.xwin.data.games.jokerpoker.JPCardsDeck;
import com.dalranor.xwin.data.games.jokerpoker.JPCardsHand;
import com.dalranor.xwin.data.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class JPTwoPairsCombination  extends BaseJPCombination {

    JPTwoPairsCombination(int id) {
        super(id, R.string.game_cards_combination_two_pairs, 1);
    }

    @Override
    protected JPCombinationAdjuster provideCombinationAdjuster(JPCardsHand hand, JPCardsDeck deck) throws JPCombinationException {

        // Counts held non-joker cards per value. For example, two cards of value 7 and one of
        // value 11 give {7: 2, 11: 1}, so 7 becomes the first pair and 11 the second.
        SparseIntArray valuesCounter = new SparseIntArray();
        for (int i = 0; i < 5; i++) {
            JPCard card = hand.get(i);
            if (card == null) {
                continue;
            }
            // suit 4 is the joker
            if (card.getSuit() == Cards.SUIT_JOKER) {
                continue;
            }
            valuesCounter.put(card.getValue(), valuesCounter.get(card.getValue()) + 1);
        }
        int maxCountIdx = findMaxIndex(valuesCounter);
        int pair1Value = -1;
        if (maxCountIdx != -1) {
            pair1Value = valuesCounter.keyAt(maxCountIdx);
            valuesCounter.removeAt(maxCountIdx);
        }
        List<Integer> values = Cards.getValues();
        CollectionUtils.randShuffle(values);
        if (pair1Value == -1) {
            pair1Value = randomCardValue(deck, values);
        }
        // Dropping the chosen value keeps it out of the list passed to the second randomCardValue
        // call and to addHandToCombination.
        values.remove((Integer) pair1Value);
        int pair2Value = -1;
        maxCountIdx = findMaxIndex(valuesCounter);
        if (maxCountIdx != -1) {
            pair2Value = valuesCounter.keyAt(maxCountIdx);
            valuesCounter.removeAt(maxCountIdx);
        }
        if (pair2Value == -1) {
            pair2Value = randomCardValue(deck, values);
        }
        values.remove((Integer) pair2Value);
        List<Integer> suits = Cards.getSuits();
        CollectionUtils.randShuffle(suits);
        List<Integer> pair1Suits = Cards.getSuits();
        List<Integer> pair2Suits = Cards.getSuits();
        CollectionUtils.randShuffle(pair2Suits);
        CollectionUtils.randShuffle(pair1Suits);
        List<Integer> pair1 = new ArrayList<>();
        List<Integer> pair2 = new ArrayList<>();
        // Each held card matching a pair value removes its suit from that pair's pool, so filling
        // the pair never repeats a held suit. In the example above, the value 11 pair keeps its
        // held suit and gets one more.
        for (Card card : hand) {
            if (card != null) {
                if (card.getValue() == pair1Value) {
                    pair1.add(card.getSuit());
                    pair1Suits.remove((Integer) card.getSuit());
                } else if (card.getValue() == pair2Value) {
                    pair2.add(card.getSuit());
                    pair2Suits.remove((Integer) card.getSuit());
                }
            }
        }
        // Three or four held cards of the first pair value cannot be part of two pairs.
        if (pair1.size() > 2) {
            throw new JPCombinationException();
        }
        for (int j = pair1.size(); j < 2; j++) {
            pair1.add(pair1Suits.get(0));
            pair1Suits.remove(0);
        }
        for (int j = pair2.size(); j < 2; j++) {
            pair2.add(pair2Suits.get(0));
            pair2Suits.remove(0);
        }
        List<JPCard> jpCards = new ArrayList<>();
        for (int i = 0; i < pair1.size(); i++) {
            jpCards.add(deck.get(pair1.get(i), pair1Value, true));
        }
        for (int i = 0; i < pair2.size(); i++) {
            jpCards.add(deck.get(pair2.get(i), pair2Value, true));
        }
        addHandToCombination(jpCards, hand, deck, values, suits);
        // With only the four pair cards in the list, a kicker takes the first value left in the
        // shuffled list, which holds neither pair value, and the suit at index 3 of the shuffled
        // suit list.
        if (jpCards.size() == 4) {
            int value = values.get(0);
            jpCards.add(deck.get(suits.get(3), value, false));
        }
        return new JPRandomOrderedCombinationAdjuster(jpCards);
    }
}
