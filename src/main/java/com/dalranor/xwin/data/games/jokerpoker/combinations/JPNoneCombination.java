package com.dalranor.xwin.data.games.jokerpoker.combinations;

import com.dalranor.xwin.R;
import com.dalranor.xwin.data.games.Cards;
import com.dalranor.xwin.data.games.jokerpoker.JPCard;
import com.dalranor.xwin.data.games.jokerpoker.JPCardsDeck;
import com.dalranor.xwin.data.games.jokerpoker.JPCardsHand;
import com.dalranor.xwin.data.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Produces a hand with no combination. Throws whenever the held cards could already form one.
 */
public class JPNoneCombination extends BaseJPCombination {
    JPNoneCombination(int id) {
        super(id, R.string.game_cards_combination_none, 0);
    }

    @Override
    protected JPCombinationAdjuster provideCombinationAdjuster(JPCardsHand hand, JPCardsDeck deck) throws JPCombinationException {
        List<Integer> handValues = new ArrayList<Integer>();
        List<Integer> handSuits = new ArrayList<Integer>();
        Integer cardValue, cardSuit;

        JPCard card;
        for (int i = 0; i < 5; i++) {
            card = hand.get(i);
            if (card == null) {
                // skip empty places
                continue;
            }
            if (card.getSuit() == Cards.SUIT_JOKER) {
                // Has joker then there may be a combination
                throw new JPCombinationException();
            }
            cardValue = card.getValue();
            cardSuit = card.getSuit();
            if (handValues.contains(cardValue)) {
                // has pair or over then combination may be
                throw new JPCombinationException();
            }
            handValues.add(cardValue);
            if (!handSuits.contains(cardSuit)) {
                handSuits.add(cardSuit);
            }
        }

        if (handValues.size() == 5 && handSuits.size() == 1) {
            // Has flush then there may be a combination
            throw new JPCombinationException();
        }

        List<Integer> remainderSuits = Cards.getSuits();
        List<Integer> remainderValues = Cards.getValues();

        if (handSuits.size() > 0) {
            remainderSuits.remove(handSuits.get(0));
        }
        // Held values are excluded, so an added card never pairs with a held one.
        remainderValues.removeAll(handValues);

        Collections.shuffle(remainderValues);

        ArrayList<JPCard> cardsToPlaceTo = new ArrayList<JPCard>();

        // Held cards are placed first. Random cards only fill the remaining places, up to five.
        addHandToCombination(cardsToPlaceTo, hand, deck, Cards.getValues(), Cards.getSuits());

        CollectionUtils.randShuffle(remainderValues);

        // Each value is removed once used, so added cards never pair with each other. The suit is
        // a random one still in the deck for that value, other than the first card's suit, so the
        // five never share one suit.
        while (cardsToPlaceTo.size() < 5) {
            int firstRandomValue = remainderValues.get(0);

            List<Integer> firstRandomValueSuits = deck.getSuitsForValue(firstRandomValue);
            firstRandomValueSuits.retainAll(remainderSuits);

            CollectionUtils.randShuffle(firstRandomValueSuits);

            cardsToPlaceTo.add(deck.get(firstRandomValueSuits.get(0), firstRandomValue, false));
            remainderSuits.remove(Integer.valueOf(cardsToPlaceTo.get(0).getSuit()));
            handValues.add(firstRandomValue);
            remainderValues.remove(0);
        }

        // handValues now holds all five values. Five in a row are a straight: the last card then
        // takes an unused value next to none of them, which breaks the run; when that card is held,
        // create throws.
        if (Collections.max(handValues) - Collections.min(handValues) == 4) {
            for (Integer value : remainderValues) {
                if (!handValues.contains(value - 1) && !handValues.contains(value + 1)) {
                    cardsToPlaceTo.set(4, deck.get(cardsToPlaceTo.get(4).getSuit(), value, false));
                    break;
                }
            }
        }

        return  new JPRandomOrderedCombinationAdjuster(cardsToPlaceTo);
    }
}
