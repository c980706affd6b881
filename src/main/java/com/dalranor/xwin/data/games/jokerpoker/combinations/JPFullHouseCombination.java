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

/**
 * Builds three cards of the most frequent held value and two of the next most frequent.
 */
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
                    int cardValue = valuesCounter.get(myCard.getValue());
                    valuesCounter.put(myCard.getValue(), cardValue + 1);
                } else {
                    needSetJoker = true;
                }
            }
        }

        int cardValue2 = -1;
        maxIndex = findMaxIndex(valuesCounter);
        if (maxIndex != -1) {
            cardValue2 = valuesCounter.keyAt(maxIndex);
            // The top value is removed from the counter so the second search returns a different
            // value.
            valuesCounter.removeAt(maxIndex);
        }

        int cardValue3 = -1;
        maxIndex = findMaxIndex(valuesCounter);
        if (maxIndex != -1) {
            cardValue3 = valuesCounter.keyAt(maxIndex);
        }

        List<Integer> allValues = Cards.getValues();

        // -1 means the hand did not supply that value, so it is drawn at random from the deck.
        if (cardValue2 == -1) {
            cardValue2 = randomCardValue(deck, allValues);
        }

        if (cardValue3 == -1) {
            // cardValue2 is taken out first so the random pair value never equals the triple
            // value.
            allValues.remove(Integer.valueOf(cardValue2));
            cardValue3 = randomCardValue(deck, allValues);
        }

        List<Integer> triCardSuits = Cards.getSuits();
        List<Integer> secondCardSuits = Cards.getSuits();

        CollectionUtils.randShuffle(triCardSuits);
        CollectionUtils.randShuffle(secondCardSuits);

        List<Integer> triingCardSuits = new ArrayList<Integer>();
        List<Integer> secondingCardSuits = new ArrayList<Integer>();

        // Suits already held for each value are kept and struck from their shuffled lists. Filling
        // then never repeats a suit within a value.
        for (Card handCard : hand) {
            if (handCard != null) {
                if (handCard.getValue() == cardValue2) {
                    // find first value card
                    triingCardSuits.add(handCard.getSuit());
                    triCardSuits.remove(Integer.valueOf(handCard.getSuit()));
                } else if (handCard.getValue() == cardValue3) {
                    // find second value card
                    secondingCardSuits.add(handCard.getSuit());
                    secondCardSuits.remove(Integer.valueOf(handCard.getSuit()));
                }
            }
        }

        // Four held cards of the triple value cannot be part of a full house.
        if (triingCardSuits.size() > 3) {
            throw new JPCombinationException();
        }

        // Tops the triple up to three cards and the pair up to two, using the shuffled remaining
        // suits.
        for (i = triingCardSuits.size(); i < 3; i++) {
            // fill up first value with random suits
            triingCardSuits.add(triCardSuits.get(0));
            triCardSuits.remove(0);
        }

        for (i = secondingCardSuits.size(); i < 2; i++) {
            // fill up second value with random suits
            secondingCardSuits.add(secondCardSuits.get(0));
            secondCardSuits.remove(0);
        }

        List<JPCard> cardsToPlaceTo = new ArrayList<JPCard>();

        for (i = 0; i < triingCardSuits.size(); i++) {
            cardsToPlaceTo.add(deck.get(triingCardSuits.get(i), cardValue2, true));
        }

        setJoker(needSetJoker, cardsToPlaceTo, hand, deck);

        for (i = 0; i < secondingCardSuits.size(); i++) {
            cardsToPlaceTo.add(deck.get(secondingCardSuits.get(i), cardValue3, true));
        }

        return new JPRandomOrderedCombinationAdjuster(cardsToPlaceTo);
    }
}
