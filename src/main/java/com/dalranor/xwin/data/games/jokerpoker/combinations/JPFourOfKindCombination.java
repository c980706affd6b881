/*
 * Builds a four-of-a-kind hand around the held cards. The most frequent held non-joker value is
 * used, or a random value whose four suits are all still in the deck. randomFifthCard then picks
 * one card of another value. The list given to JPRandomOrderedCombinationAdjuster holds the four
 * same-value cards, then whatever setJoker adds, then the fifth card. Either helper throws
 * JPCombinationException when the deck cannot supply what it needs.
 */
package com.dalranor.xwin.data.games.jokerpoker.combinations;

import android.util.SparseIntArray;

import com.dalranor.xwin.R;
import com.dalranor.xwin.data.games.Cards;
import com.dalranor.xwin.data.games.jokerpoker.JPCard;
import com.dalranor.xwin.data.games.jokerpoker.JPCardsDeck;
import com.dalranor.xwin.data.games.jokerpoker.JPCardsHand;
import com.dalranor.xwin.data.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class JPFourOfKindCombination extends BaseJPCombination {
    JPFourOfKindCombination(int id) {
        super(id, R.string.game_cards_combination_four_of_a_kind, 17);
    }

    @Override
    protected JPCombinationAdjuster provideCombinationAdjuster(JPCardsHand hand, JPCardsDeck deck) throws JPCombinationException {
        SparseIntArray valuesCounter = new SparseIntArray();
        JPCard myCard;
        int cardValue;
        int counter;
        int maxCount = 0;
        int maxCountValue = -1;
        boolean needSetJoker = false;
        // Only the five hand places are read. Empty places are null and skipped, and a joker adds
        // no count but marks that setJoker must run.
        for (int i = 0; i < 5; i++) {
            myCard = hand.get(i);
            if (myCard != null) {
                if (myCard.getSuit() != Cards.SUIT_JOKER) {
                    cardValue = valuesCounter.get(myCard.getValue());
                    valuesCounter.put(myCard.getValue(), cardValue + 1);
                } else {
                    // has joker
                    needSetJoker = true;
                }
            }
        }

        // SparseIntArray keeps its keys in ascending order and the test is strict, so a tie goes
        // to the lower value: counts {3:1, 12:1} pick 3. Held 7, 7, 9 and a joker give {7:2, 9:1}
        // and pick 7.
        for (int i = 0; i < valuesCounter.size(); i++) {
            cardValue = valuesCounter.keyAt(i);
            counter = valuesCounter.get(cardValue);
            if (counter > maxCount) {
                maxCount = counter;
                maxCountValue = cardValue;
            }
        }

        if (maxCountValue == -1) {
            maxCountValue = randomValue(deck);
        }

        JPCard fifthCard = randomFifthCard(hand, deck, maxCountValue);

        List<JPCard> cardsToPlaceTo = new ArrayList<JPCard>();

        for (int suit : Cards.getSuits()) {
            cardsToPlaceTo.add(deck.get(suit, maxCountValue, true));
        }

        setJoker(needSetJoker, cardsToPlaceTo, hand, deck);

        // The fifth card is appended after setJoker, so setJoker sees only the four same-value
        // cards.
        cardsToPlaceTo.add(fifthCard);

        return new JPRandomOrderedCombinationAdjuster(cardsToPlaceTo);
    }

    /**
     * Tries values in shuffled order and returns the first whose spade, club, diamond and heart
     * cards are all in the deck.
     */
    private int randomValue(JPCardsDeck deck) throws JPCombinationException {
        List<Integer> cardValues = Cards.getValues();
        CollectionUtils.randShuffle(cardValues);
        for (int cardValue : cardValues) {
            if (deck.contains(Cards.getCardsWithValueInSuits(cardValue, Cards.SUIT_SPADES, Cards.SUIT_CLUBS, Cards.SUIT_DIAMONDS, Cards.SUIT_HEARTS))) {
                return cardValue;
            }
        }
        throw new JPCombinationException();
    }

    private JPCard randomFifthCard(JPCardsHand hand, JPCardsDeck deck, int excludeValue) throws JPCombinationException {
        // A held card of another value is preferred, so the player keeps it. In the 7, 7, 9
        // example the nine is returned if the deck yields it.
        for (JPCard card : hand) {
            if (card != null && card.getSuit() != Cards.SUIT_JOKER && card.getValue() != excludeValue) {
                JPCard similarCard = deck.get(card.getSuit(), card.getValue(), false);
                if (similarCard != null) {
                    return similarCard;
                }
            }
        }

        List<Integer> values = Cards.getValues();
        List<Integer> suits = Cards.getSuits();

        // The boxed argument makes this remove the value itself; remove(int) would drop the
        // element at that index instead.
        values.remove(Integer.valueOf(excludeValue));

        CollectionUtils.randShuffle(values);
        CollectionUtils.randShuffle(suits);

        JPCard card;
        // Values and suits are both shuffled, so the first deck hit is a random card of any value
        // except the excluded one.
        for (int value : values) {
            for (int suit : suits) {
                card = deck.get(suit, value, false);
                if (card != null) {
                    return card;
                }
            }
        }

        throw new JPCombinationException();
    }
}
