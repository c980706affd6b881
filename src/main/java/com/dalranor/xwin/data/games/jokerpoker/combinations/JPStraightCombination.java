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
 * Builds five consecutive values starting at the lowest held value, or at ten when that is higher.
 * Rejects the result when every card has the same suit.
 */
public class JPStraightCombination extends BaseJPCombination {
    JPStraightCombination(int id) {
        super(id, R.string.game_cards_combination_straight, 3);
    }

    @Override
    protected JPCombinationAdjuster provideCombinationAdjuster(JPCardsHand hand, JPCardsDeck deck) throws JPCombinationException {
        int lowerPower = -1;
        int i;
        JPCard myCard;
        int myCardVal;
        boolean needSetJoker = false;
        for (i = 0; i < 5; i++) {
            myCard = hand.get(i);
            if (myCard != null) {
                if (myCard.getSuit() != Cards.SUIT_JOKER) {
                    myCardVal = myCard.getValue();
                    if (lowerPower == -1 || myCardVal < lowerPower) {
                        lowerPower = myCard.getValue();
                    }
                } else {
                    needSetJoker = true;
                }
            }
        }
        if (lowerPower == -1) {
            // The random start lies in 2..10, so the top of the run lies in 6..14.
            lowerPower = 2 + (int) (Math.random() * 9);
        } else if (lowerPower > 10) {
            // A run from a jack or higher would pass the ace, so it ends at the ace instead.
            lowerPower = 10;
        }

        List<Integer> missingValues = new ArrayList<Integer>();

        // For example, lowerPower 5 gives missingValues 5, 6, 7, 8, 9.
        for (i = lowerPower; i < lowerPower + 5; i++) {
            missingValues.add(i);
        }

        List<Integer> otherCardSuits = Cards.getSuits();

        List<JPCard> cardsToPlaceTo = new ArrayList<JPCard>();
        int lowerCardSuit;


        lowerCardSuit = -1;
        int otherCardSuit = -1;
        // Held cards inside the run are kept and their values struck from missingValues, so a second
        // held card of a value is left out and create throws. The lowest held card is set aside and
        // added last.
        for (Card handCard : hand) {
            if (handCard != null && handCard.getSuit() != Cards.SUIT_JOKER) {
                if (handCard.getValue() >= lowerPower && handCard.getValue() < lowerPower + 5) {
                    if (handCard.getValue() == lowerPower) {
                        lowerCardSuit = handCard.getSuit();
                        missingValues.remove(Integer.valueOf(handCard.getValue()));
                    } else if (missingValues.contains(handCard.getValue())) {
                        cardsToPlaceTo.add(deck.get(handCard.getSuit(), handCard.getValue(), true));
                        missingValues.remove(Integer.valueOf(handCard.getValue()));
                        otherCardSuit = handCard.getSuit();
                    }
                }
            }
        }

        // Held suits are dropped, so filler cards use other suits. Only the suit of the last held
        // non-lowest card is removed.
        if (otherCardSuit != -1) {
            otherCardSuits.remove(Integer.valueOf(otherCardSuit));
        }
        if (lowerCardSuit != -1) {
            otherCardSuits.remove(Integer.valueOf(lowerCardSuit));
        }

        // Each missing value gets its own random suit from the remaining list.
        for (int missingValue : missingValues) {
            CollectionUtils.randShuffle(otherCardSuits);
            cardsToPlaceTo.add(deck.get(otherCardSuits.get(0), missingValue, true));
        }

        setJoker(needSetJoker, cardsToPlaceTo, hand, deck);

        if (lowerCardSuit != -1) {
            cardsToPlaceTo.add(deck.get(lowerCardSuit, lowerPower, true));
        }

        // Fewer than two distinct suits would make a straight flush, so it throws. Jokers and null
        // entries are not counted.
        SparseIntArray suitCounters = new SparseIntArray();
        int suit;
        for (JPCard card : cardsToPlaceTo) {
            if (card != null && card.getSuit() != Cards.SUIT_JOKER) {
                suit = card.getSuit();
                suitCounters.put(suit, suitCounters.get(suit) + 1);
            }
        }

        if (suitCounters.size() < 2) {
            throw new JPCombinationException();
        }

        return new JPRandomOrderedCombinationAdjuster(cardsToPlaceTo);
    }
}
