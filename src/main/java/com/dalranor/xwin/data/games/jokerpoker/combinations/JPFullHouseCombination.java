/*
 * Builds a full house from the held cards. The most frequent held value becomes the triple and the
 * next most frequent the pair, and random deck values fill either one when it is missing. Held
 * cards of those values keep their suits, and the remaining suits come from shuffled lists. The
 * cards are listed as the triple, then setJoker's additions, then the pair.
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

public class JPFullHouseCombination extends BaseJPCombination {
    JPFullHouseCombination(int id) {
        super(id, R.string.game_cards_combination_full_house, 7);
    }

    @Override
    protected JPCombinationAdjuster provideCombinationAdjuster(JPCardsHand hand, JPCardsDeck deck) throws JPCombinationException {
        SparseIntArray valuesCounter = new SparseIntArray();
        int i;
        JPCard myCard;
        int maxIndex;
        boolean needSetJoker = false;
        for (i = 0; i < 5; i++) {
            myCard = hand.get(i);
            if (myCard != null) {
                if (myCard.getSuit() != Cards.SUIT_JOKER) {
                    int count = valuesCounter.get(myCard.getValue());
                    valuesCounter.put(myCard.getValue(), count + 1);
                } else {
                    needSetJoker = true;
                }
            }
        }

        int tripleValue = -1;
        maxIndex = findMaxIndex(valuesCounter);
        if (maxIndex != -1) {
            tripleValue = valuesCounter.keyAt(maxIndex);
            // Removing the triple's entry lets the second findMaxIndex return the next most
            // frequent value. On a -1 result the value stays -1 and is chosen at random below.
            valuesCounter.removeAt(maxIndex);
        }

        int pairValue = -1;
        maxIndex = findMaxIndex(valuesCounter);
        if (maxIndex != -1) {
            pairValue = valuesCounter.keyAt(maxIndex);
        }

        List<Integer> allValues = Cards.getValues();

        if (tripleValue == -1) {
            tripleValue = randomCardValue(deck, allValues);
        }

        if (pairValue == -1) {
            // tripleValue is taken out first so the random pair value never equals the triple
            // value.
            allValues.remove(Integer.valueOf(tripleValue));
            pairValue = randomCardValue(deck, allValues);
        }

        List<Integer> freeTripleSuits = Cards.getSuits();
        List<Integer> freePairSuits = Cards.getSuits();

        // Each value has its own shuffled free-suit list, since one suit can appear once in the
        // triple and once in the pair.
        CollectionUtils.randShuffle(freeTripleSuits);
        CollectionUtils.randShuffle(freePairSuits);

        List<Integer> tripleSuits = new ArrayList<Integer>();
        List<Integer> pairSuits = new ArrayList<Integer>();

        for (Card handCard : hand) {
            if (handCard != null) {
                // For example, a held pair of one value plus a single of another gives a triple
                // with two held suits plus one free suit, and a pair with one held suit plus one
                // free suit. Held cards of any third value go into neither list.
                if (handCard.getValue() == tripleValue) {
                    // find first value card
                    tripleSuits.add(handCard.getSuit());
                    freeTripleSuits.remove(Integer.valueOf(handCard.getSuit()));
                } else if (handCard.getValue() == pairValue) {
                    // find second value card
                    pairSuits.add(handCard.getSuit());
                    freePairSuits.remove(Integer.valueOf(handCard.getSuit()));
                }
            }
        }

        // Four held cards of the triple value cannot be part of a full house.
        if (tripleSuits.size() > 3) {
            throw new JPCombinationException();
        }

        // Takes the front of the shuffled list and removes it, so no suit repeats within the
        // triple.
        for (i = tripleSuits.size(); i < 3; i++) {
            // fill up first value with random suits
            tripleSuits.add(freeTripleSuits.get(0));
            freeTripleSuits.remove(0);
        }

        for (i = pairSuits.size(); i < 2; i++) {
            // fill up second value with random suits
            pairSuits.add(freePairSuits.get(0));
            freePairSuits.remove(0);
        }

        List<JPCard> cardsToPlaceTo = new ArrayList<JPCard>();

        for (i = 0; i < tripleSuits.size(); i++) {
            cardsToPlaceTo.add(deck.get(tripleSuits.get(i), tripleValue, true));
        }

        // setJoker receives the three triple cards before the pair is added.
        setJoker(needSetJoker, cardsToPlaceTo, hand, deck);

        for (i = 0; i < pairSuits.size(); i++) {
            cardsToPlaceTo.add(deck.get(pairSuits.get(i), pairValue, true));
        }

        return new JPRandomOrderedCombinationAdjuster(cardsToPlaceTo);
    }
}
