/*
 * Builds a straight flush for joker poker around the cards already held in a hand. The lowest held
 * non-joker card fixes the suit and the start value. With no such card, a suit and start value are
 * chosen at random among runs the deck still fully contains. The four cards above the start come
 * from the deck, then the joker goes through setJoker, then the start card is appended, and the
 * list is wrapped in a JPRandomOrderedCombinationAdjuster.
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
import java.util.List;

public class JPStraightFlushCombination extends BaseJPCombination {

    JPStraightFlushCombination(int id) {
        super(id, R.string.game_cards_combination_straight_flush, 50);
    }

    @Override
    protected JPCombinationAdjuster provideCombinationAdjuster(JPCardsHand hand, JPCardsDeck deck) throws JPCombinationException {

        boolean joker = false;
        int startSuit = -1;
        int startCardValue = -1;
        int jokerCardPosition = -1;
        // Scans all five slots and skips empty ones. Only the last joker's slot is kept, and the
        // lowest value seen becomes the start, taking that card's suit.
        for (int i = 0; i < 5; i++) {
            JPCard card = hand.get(i);
            if (card == null) {
                continue;
            }
            // suit 4 is the joker
            if (card.getSuit() == Cards.SUIT_JOKER) {
                jokerCardPosition = i;
                continue;
            }
            if (startCardValue == -1 || card.getValue() < startCardValue) {
                startCardValue = card.getValue();
                startSuit = card.getSuit();
            }
        }
        Card startCard;
        // No non-joker card was held, so startSuit is also still -1 and randomStartCard picks both
        // the suit and the value.
        if (startCardValue == -1) {
            startCard = randomStartCard(startSuit, startCardValue, deck);
        } else {
            // a five card straight cannot start above 9
            if (startCardValue > 9) {
                throw new JPCombinationException();
            }
            startCard = Cards.getCard(startSuit, startCardValue);
        }
        if (startCard.getValue() > 9) {
            throw new JPCombinationException();
        }
        List<JPCard> jpCards = new ArrayList<>();
        // Takes start+1 through start+4 in the start suit; for example, start 5 gives 6, 7, 8 and
        // 9.
        for (int i = 1; i < 5; i++) {
            jpCards.add(deck.get(startCard.getSuit(), startCard.getValue() + i, true));
        }
        // setJoker runs while the list holds only the four upper cards; the start card is added
        // after it as the fifth entry.
        setJoker(jokerCardPosition >= 0 || joker, jpCards, hand, deck);
        jpCards.add(deck.get(startCard.getSuit(), startCard.getValue(), true));

        return new JPRandomOrderedCombinationAdjuster(jpCards);
    }

    /**
     * Walks the candidate suits and the start values 2 to 9 in shuffled order, returning the first
     * start whose five-card run the deck contains. A fixed suit or value narrows the search to
     * that one entry, and it throws if no run fits.
     */
    private Card randomStartCard(int forSuit, int forValue, JPCardsDeck deck) throws JPCombinationException {
        List<Integer> suits = new ArrayList<>();
        if (forSuit == -1) {
            suits.addAll(Cards.getSuits());
            CollectionUtils.randShuffle(suits);
        } else {
            suits.add(forSuit);
        }
        List<Integer> startCardValues = new ArrayList<>();
        if (forValue == -1) {
            for (int i = 2; i <= 9; i++) {
                startCardValues.add(i);
            }
            CollectionUtils.randShuffle(startCardValues);
        } else {
            startCardValues.add(forValue);
        }
        for (int suit : suits) {
            for (int startCardValue : startCardValues) {
                if (deck.contains(Cards.getCardsRangeInSuit(suit, startCardValue, startCardValue + 4))) {
                    return deck.get(suit, startCardValue);
                }
            }
        }
        throw new JPCombinationException();
    }
}
