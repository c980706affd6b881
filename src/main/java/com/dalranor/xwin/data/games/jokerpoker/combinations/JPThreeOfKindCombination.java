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

public class JPThreeOfKindCombination  extends BaseJPCombination {

    JPThreeOfKindCombination(int id) {
        super(id, R.string.game_cards_combination_three_of_a_kind, 2);
    }

    @Override
    protected JPCombinationAdjuster provideCombinationAdjuster(JPCardsHand hand, JPCardsDeck deck) throws JPCombinationException {

        // Counts each non-joker value in the hand. Nulls are skipped.
        SparseIntArray valuesCounter = new SparseIntArray();
        boolean joker = false;
        for (int i = 0; i < 5; i++) {
            JPCard card = hand.get(i);
            if (card == null) {
                continue;
            }
            // suit 4 is the joker
            if (card.getSuit() == Cards.SUIT_JOKER) {
                joker = true;
                continue;
            }
            valuesCounter.put(card.getValue(), valuesCounter.get(card.getValue()) + 1);
        }
        // The most frequent value becomes the three of a kind. With no non-joker card, a random
        // value is picked instead.
        int maxCountIdx = findMaxIndex(valuesCounter);
        int maxCountValue = -1;
        if (maxCountIdx != -1) {
            maxCountValue = valuesCounter.keyAt(maxCountIdx);
            valuesCounter.removeAt(maxCountIdx);
        }
        if (maxCountValue == -1) {
            maxCountValue = randomCardValue(deck, Cards.getValues());
        }
        List<Integer> suits = Cards.getSuits();
        List<JPCard> jpCards = new ArrayList<>();
        // Held cards of that value keep their suits. Those suits leave the pool, so the fill-up up
        // to three never repeats a suit.
        for (Card card : hand) {
            if (card != null && card.getSuit() != Cards.SUIT_JOKER && card.getValue() == maxCountValue) {
                jpCards.add(deck.get(card.getSuit(), card.getValue(), true));
                suits.remove((Integer) card.getSuit());
            }
        }
        // Four held cards of that value cannot be part of a three of a kind.
        if (jpCards.size() > 3) {
            throw new JPCombinationException();
        }
        CollectionUtils.randShuffle(suits);
        for (int i = jpCards.size(); i < 3; i++) {
            jpCards.add(deck.get(suits.get(0), maxCountValue, true));
            suits.remove(0);
        }
        setJoker(joker, jpCards, hand, deck);

        List<Integer> otherValues = Cards.getValues();
        otherValues.remove((Integer) maxCountValue);
        suits = Cards.getSuits();
        addHandToCombination(jpCards, hand, deck, otherValues, suits);
        // Held kickers take their values out of the list. A second held kicker of a value would
        // make a pair beside the triple, so it is refused.
        for (int i = 3; i < jpCards.size(); i++) {
            if (!otherValues.remove((Integer) jpCards.get(i).getValue())) {
                throw new JPCombinationException();
            }
        }

        CollectionUtils.randShuffle(otherValues);
        for (int i = jpCards.size(); i < 5; i++) {
            // Each filler takes a fresh value from the shuffled list, which excludes the triple's
            // and the kickers' values. So fillers cannot pair with each other, the kickers or the
            // triple. Suits are drawn at random, with repeats allowed.
            jpCards.add(deck.get(suits.get((int) (Math.random() * suits.size())), otherValues.get(0), false));
            otherValues.remove(0);
        }

        return new JPRandomOrderedCombinationAdjuster(jpCards);
    }
}
