/*
 * Builds a royal flush without a joker. The suit comes from the first held non-joker card, or else
 * it is a random suit whose ten through ace are all in the deck. The five cards ten to ace of that
 * suit go to JPRandomOrderedCombinationAdjuster. Held jokers and held cards of other suits are not
 * in that list, so checkPlace returns null for them.
 */
package com.dalranor.xwin.data.games.jokerpoker.combinations;

import com.dalranor.xwin.R;
import com.dalranor.xwin.data.games.Cards;
import com.dalranor.xwin.data.games.jokerpoker.JPCard;
import com.dalranor.xwin.data.games.jokerpoker.JPCardsDeck;
import com.dalranor.xwin.data.games.jokerpoker.JPCardsHand;
import com.dalranor.xwin.data.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class JPNaturalRoyalFlushCombination extends BaseJPCombination {
    JPNaturalRoyalFlushCombination(int id) {
        super(id, R.string.game_cards_combination_natural_royal_flush, 250);
    }

    @Override
    protected JPCombinationAdjuster provideCombinationAdjuster(JPCardsHand hand, JPCardsDeck deck) throws JPCombinationException {
        int suit = -1;
        for (JPCard card : hand) {
            if (card != null && card.getSuit() != Cards.SUIT_JOKER) {
                suit = card.getSuit();
                break;
            }
        }
        if (suit == -1) {
            suit = randomSuit(deck);
        }

        List<JPCard> cardsToPlaceTo = new ArrayList<JPCard>();
        JPCard card;

        // Steps one value at a time, so it yields five cards only when VALUE_ACE is VALUE_10 plus
        // four.
        for (int i = Cards.VALUE_10; i <= Cards.VALUE_ACE; i++) {
            card = deck.get(suit, i, true);
            cardsToPlaceTo.add(card);
        }

        return new JPRandomOrderedCombinationAdjuster(cardsToPlaceTo);
    }

    private int randomSuit(JPCardsDeck deck) throws JPCombinationException {
        List<Integer> suits = Cards.getSuits();
        CollectionUtils.randShuffle(suits);

        for (int suit : suits) {
            if (deck.contains(Cards.getCardsRangeInSuit(suit, Cards.VALUE_10, Cards.VALUE_ACE))) {
                return suit;
            }
        }
        throw new JPCombinationException();
    }
}
