/*
 * Builds a one-pair hand. The most frequent held value, or a random one, becomes the pair, keeping
 * up to two held suits of it. Then come setJoker's additions, held cards of other values once
 * each, and random cards of unused values until five cards are listed.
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

public class JPPairCombination extends BaseJPCombination {
    JPPairCombination(int id) {
        super(id, R.string.game_cards_combination_pair, 1);
    }

    @Override
    protected JPCombinationAdjuster provideCombinationAdjuster(JPCardsHand hand, JPCardsDeck deck) throws JPCombinationException {
        SparseIntArray valuesCounter = new SparseIntArray();
        JPCard myCard;
        boolean needSetJoker = false;
        for (int i = 0; i < 5; i++) {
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

        int maxValue = -1;
        int maxValueIndex = findMaxIndex(valuesCounter);
        if (maxValueIndex != -1) {
            maxValue = valuesCounter.keyAt(maxValueIndex);
            valuesCounter.removeAt(maxValueIndex);
        }

        if (maxValue == -1) {
            maxValue = randomCardValue(deck, Cards.getValues());
        }

        List<Integer> pairCardSuits = Cards.getSuits();
        List<Integer> foundPairSuits = new ArrayList<Integer>();

        int i;
        List<Integer> possibleValues = Cards.getValues();
        // With the pair value removed and the rest shuffled, possibleValues is the pool for the
        // other three cards, so none of them matches the pair.
        possibleValues.remove(Integer.valueOf(maxValue));
        CollectionUtils.randShuffle(possibleValues);
        CollectionUtils.randShuffle(pairCardSuits);
        CollectionUtils.randShuffle(Cards.getSuits());

        // Held suits of the pair value are kept up to two, and the loop breaks on the second. With
        // three held eights, the first two eights' suits are used and the third is dropped, since
        // eight is also absent from possibleValues.
        for (Card handCard : hand) {
            if (handCard != null && handCard.getSuit() != Cards.SUIT_JOKER) {
                if (handCard.getValue() == maxValue) {
                    foundPairSuits.add(handCard.getSuit());
                    if (foundPairSuits.size() == 2) {
                        pairCardSuits.remove(Integer.valueOf(handCard.getSuit()));
                        break;
                    } else {
                        pairCardSuits.remove(Integer.valueOf(handCard.getSuit()));
                    }
                }
            }
        }

        // Tops the pair up from the shuffled free suits, which no longer contain the held ones.
        for (i = foundPairSuits.size(); i < 2; i++) {
            foundPairSuits.add(pairCardSuits.get(0));
            pairCardSuits.remove(0);
        }

        List<JPCard> cardsToPlaceTo = new ArrayList<JPCard>();

        for (i = 0; i < foundPairSuits.size(); i++) {
            cardsToPlaceTo.add(deck.get(foundPairSuits.get(i), maxValue, true));
        }

        setJoker(needSetJoker, cardsToPlaceTo, hand, deck);

        // Removing each used value means a second held card of that value is skipped, and the
        // fillers below never repeat it, so no second pair forms.
        for (Card myHandCard : hand) {
            if (myHandCard != null && myHandCard.getSuit() != Cards.SUIT_JOKER) {
                Integer myCardValue = myHandCard.getValue();
                if (possibleValues.contains(myCardValue)) {
                    cardsToPlaceTo.add(deck.get(myHandCard.getSuit(), myCardValue, false));
                    possibleValues.remove(myCardValue);
                }
            }
        }

        int firstRandomValue;

        // Each filler takes the next shuffled value and a random suit among those getSuitsForValue
        // reports. Math.random() is below 1, so the index stays below the list size.
        while (cardsToPlaceTo.size() < 5) {
            firstRandomValue = possibleValues.get(0);
            List<Integer> firstRandomValueSuits = deck.getSuitsForValue(firstRandomValue);
            cardsToPlaceTo.add(deck.get(firstRandomValueSuits.get((int) (Math.random() * firstRandomValueSuits.size())), firstRandomValue, false));
            possibleValues.remove(0);
        }

        return new JPRandomOrderedCombinationAdjuster(cardsToPlaceTo);
    }
}
