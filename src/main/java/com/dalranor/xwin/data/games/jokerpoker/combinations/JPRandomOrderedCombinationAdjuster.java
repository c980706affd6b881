/*
 * Hands out a fixed list of cards: checkPlace claims a held card found in the list, and
 * createForEmptyPlace deals a random remaining one. Both remove what they return, so each card is
 * given out once.
 */
package com.dalranor.xwin.data.games.jokerpoker.combinations;

import com.dalranor.xwin.data.games.jokerpoker.JPCard;

import java.util.List;

class JPRandomOrderedCombinationAdjuster extends JPCombinationAdjuster {
    private List<JPCard> cardsToPlaceList;

    JPRandomOrderedCombinationAdjuster(List<JPCard> cardsToPlaceList) {
        this.cardsToPlaceList = cardsToPlaceList;
    }

    @Override
    JPCard checkPlace(int place, JPCard card) {
        int matchCardPosition = cardsToPlaceList.indexOf(card);
        JPCard matchCard = null;

        if (matchCardPosition >= 0) {
            matchCard = cardsToPlaceList.get(matchCardPosition);
            cardsToPlaceList.remove(matchCardPosition);
        }
        // indexOf matches by equals, so a found card always passes this check, and a card not in
        // the list yields null.
        return matchCard == null || matchCard.equals(card) ? matchCard : null;
    }

    @Override
    JPCard createForEmptyPlace(int place) {
        if (cardsToPlaceList.isEmpty()) {
            return null;
        }
        int i = (int) (Math.random() * cardsToPlaceList.size());
        JPCard card = cardsToPlaceList.get(i);
        cardsToPlaceList.remove(i);
        return card;
    }
}
