/*
 * Builds a five-of-a-kind hand: the four suited cards of one value plus the joker, all marked
 * winning, placed by a JPRandomOrderedCombinationAdjuster. The value comes from the first
 * non-joker card in the hand, or else from a random value whose four suited cards the deck still
 * holds.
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

public class JPFiveOfKindCombination extends BaseJPCombination {

    JPFiveOfKindCombination(int id) {
        super(id, R.string.game_cards_combination_five_of_a_kind, 200);
    }

    protected JPCombinationAdjuster provideCombinationAdjuster(JPCardsHand hand, JPCardsDeck deck) throws JPCombinationException {
        // -1 means no value has been chosen yet; a preset joker on its own does not choose the
        // value.
        int value = -1;
        for (JPCard card : hand) {
            if (card != null && card.getSuit() != Cards.SUIT_JOKER) {
                value = card.getValue();
                break;
            }
        }
        if (value == -1) {
            value = randomValue(deck);
        }

        List<JPCard> winnings = new ArrayList<>();

        List<Integer> allSuits = Cards.getSuits();
        for (Integer suit : allSuits) {
            JPCard card = deck.get(suit, value, true);
            winnings.add(card);
        }

        winnings.add(deck.get(Cards.SUIT_JOKER, Cards.VALUE_JOKER, true));

        return new JPRandomOrderedCombinationAdjuster(winnings);
    }

    /**
     * Shuffles the value list and returns the first value whose clubs, diamonds, spades and hearts
     * cards are all still in the deck. Throws if no value qualifies.
     */
    private int randomValue(JPCardsDeck deck) throws JPCombinationException {
        List<Integer> values = Cards.getValues();
        CollectionUtils.randShuffle(values);
        for (Integer value : values) {
            List<Card> cards = Cards.getCardsWithValueInSuits(value, Cards.SUIT_CLUBS, Cards.SUIT_DIAMONDS, Cards.SUIT_SPADES, Cards.SUIT_HEARTS);
            if (deck.contains(cards)) {
                return value;
            }
        }
        throw new JPCombinationException();
    }
}
