/*
 * Base for joker-poker combinations, each with an id, a name string resource and a bet multiplier,
 * that can build a five-card hand of its type around preset cards. create gets an adjuster from
 * the subclass, handles occupied slots and then empty ones, and rejects any result with an empty
 * slot or a changed preset card. The protected helpers pick values still available in the deck and
 * can place a joker.
 */
package com.dalranor.xwin.data.games.jokerpoker.combinations;

import android.util.SparseIntArray;

import com.dalranor.xwin.data.games.Card;
import com.dalranor.xwin.data.games.Cards;
import com.dalranor.xwin.data.games.jokerpoker.JPCard;
import com.dalranor.xwin.data.games.jokerpoker.JPCardsDeck;
import com.dalranor.xwin.data.games.jokerpoker.JPCardsHand;
import com.dalranor.xwin.data.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseJPCombination {

    private final int id;
    private final int nameStrResId;
    private final int betMultiplier;

    public BaseJPCombination(int id, int nameStrResId, int betMultiplier) {
        this.id = id;
        this.nameStrResId = nameStrResId;
        this.betMultiplier = betMultiplier;
    }

    public int getId() {
        return id;
    }

    public int getNameStrResId() {
        return nameStrResId;
    }

    /**
     * Subclass hook that decides what each preset card becomes and what fills each empty slot. It
     * throws when the hand and deck cannot form the combination.
     */
    protected abstract JPCombinationAdjuster provideCombinationAdjuster(JPCardsHand jpCardsHand, JPCardsDeck jpCardsDeck) throws JPCombinationException;

    public int getBetMultiplier() {
        return betMultiplier;
    }

    public JPCardsHand create() throws JPCombinationException {
        return create(new JPCardsHand(), JPCardsDeck.newFullDeck());
    }

    public JPCardsHand create(JPCardsHand hand) throws JPCombinationException {
        return create(hand, JPCardsDeck.newFullDeck());
    }

    public JPCardsHand create(JPCardsHand hand, final JPCardsDeck deck) throws JPCombinationException {
        JPCombinationAdjuster adjuster = provideCombinationAdjuster(hand, deck);
        // The second pass reads the hand built by the first. If checkPlace returns null for an
        // occupied slot, that slot is then filled by createForEmptyPlace like any empty one.
        JPCardsHand cardsHand = placeOccupiedPositions(hand, adjuster);
        cardsHand = placeEmptyPositions(cardsHand, adjuster);
        checkOrThrow(hand, cardsHand);
        return cardsHand;
    }

    private JPCardsHand placeOccupiedPositions(JPCardsHand hand, JPCombinationAdjuster adjuster) {
        JPCardsHand adjustedHand = new JPCardsHand();
        for (int i = 0; i < 5; i++) {
            JPCard card = hand.get(i);
            if (card != null) {
                card = adjuster.checkPlace(i, card);
            }
            adjustedHand.set(i, card);
        }
        return adjustedHand;
    }

    private JPCardsHand placeEmptyPositions(JPCardsHand hand, JPCombinationAdjuster adjuster) {
        JPCardsHand adjustedHand = new JPCardsHand();
        for (int i = 0; i < 5; i++) {
            JPCard card = hand.get(i);
            if (card == null) {
                card = adjuster.createForEmptyPlace(i);
            }
            adjustedHand.set(i, card);
        }
        return adjustedHand;
    }

    private void checkOrThrow(JPCardsHand hand, JPCardsHand resultHand) throws JPCombinationException {
        for (int i = 0; i < 5; i++) {
            JPCard card = resultHand.get(i);
            JPCard handCard = hand.get(i);
            // A slot fails if it is still null, or if the hand had a card there and the result
            // holds a different one by equals. Preset cards must therefore survive unchanged.
            if (card == null || handCard != null && !handCard.equals(card)) {
                throw new JPCombinationException();
            }
        }
    }

    /**
     * Adds to winnings, as unflagged deck cards, the hand's non-joker cards whose suit and value
     * are in the allowed lists and that winnings does not already contain. It stops once winnings
     * holds five.
     */
    protected void addHandToCombination(List<JPCard> winnings, JPCardsHand hand, JPCardsDeck deck, List<Integer> values, List<Integer> suits) {
        for (JPCard card : hand) {
            if (winnings.size() >= 5) {
                return;
            }
            boolean isGood = card != null && card.getSuit() != Cards.SUIT_JOKER && !winnings.contains(card)
                    && suits.contains(card.getSuit()) && values.contains(card.getValue());
            if (isGood) {
                winnings.add(deck.get(card.getSuit(), card.getValue(), false));
            }
        }
    }

    /**
     * Returns the position, not the key, of the largest value. It returns -1 when the array is
     * empty or no value is above 0, and a tie keeps the first. For {3:2, 7:3} it returns 1.
     */
    protected int findMaxIndex(SparseIntArray array) {
        int max = 0;
        int maxIndex = -1;
        for (int i = 0; i < array.size(); i++) {
            int value = array.get(array.keyAt(i));
            if (value > max) {
                max = value;
                maxIndex = i;
            }
        }
        return maxIndex;
    }

    /**
     * Tries the values in random order on a copy, leaving the caller's list untouched. It returns
     * the first value for which the deck still holds the card of every given suit, and throws if
     * none qualifies.
     */
    protected int randomCardValue(JPCardsDeck deck, List<Integer> values, List<Integer> suits) throws JPCombinationException {
        List<Integer> valuesCopy = new ArrayList<>(values);
        CollectionUtils.randShuffle(valuesCopy);
        for (Integer value : valuesCopy) {
            List<Card> valueCards = new ArrayList<>();
            for (Integer suit : suits) {
                Card card = Cards.getCard(suit, value);
                valueCards.add(card);
            }
            if (deck.contains(valueCards)) {
                return value;
            }
        }
        throw new JPCombinationException();
    }

    protected int randomCardValue(JPCardsDeck deck, List<Integer> values) throws JPCombinationException {
        List<Integer> suits = Cards.getSuits();
        return randomCardValue(deck, values, suits);
    }

    protected boolean setJoker(boolean required, List<JPCard> winnings, JPCardsHand hand, JPCardsDeck deck) {
        // With required false, a joker is used only half the time and only if the deck still has
        // one. With required true, both the coin flip and the deck check are skipped.
        boolean canSet = required || Math.random() > 0.5 && deck.contains(Cards.SUIT_JOKER, Cards.VALUE_JOKER);
        if (canSet) {
            // First replaces a winning card the hand does not hold, so preset hand cards stay in
            // place; failing that, it fills the first null entry. Returns whether a joker was
            // placed.
            for (int i = 0; i < winnings.size(); i++) {
                JPCard winningCard = winnings.get(i);
                if (winningCard != null && !hand.contains(winningCard)) {
                    winnings.set(i, deck.get(Cards.SUIT_JOKER, Cards.VALUE_JOKER, true));
                    return true;
                }
            }
            for (int i = 0; i < winnings.size(); i++) {
                JPCard winningCard = winnings.get(i);
                if (winningCard == null) {
                    winnings.set(i, deck.get(Cards.SUIT_JOKER, Cards.VALUE_JOKER, true));
                    return true;
                }
            }
        }
        return false;
    }
}
