package com.dalranor.xwin.interact.game;

import com.dalranor.xwin.data.games.Card;
import com.dalranor.xwin.data.games.jokerpoker.JPBetResult;
import com.dalranor.xwin.data.games.jokerpoker.JPCard;
import com.dalranor.xwin.data.games.jokerpoker.JPCardsDeck;
import com.dalranor.xwin.data.games.jokerpoker.JPCardsHand;
import com.dalranor.xwin.data.games.jokerpoker.combinations.BaseJPCombination;
import com.dalranor.xwin.data.games.jokerpoker.combinations.JPCombinationException;
import com.dalranor.xwin.data.games.jokerpoker.combinations.JPCombinations;
import com.dalranor.xwin.data.user.UserDataManager;
import com.dalranor.xwin.data.util.CollectionUtils;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.network.api.base.XVINApi;
import com.dalranor.xwin.network.api.response.games.JPDealCardsResponse;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A round is a deal of five cards, the player holds some of them, and the draw replaces the rest.
 * The deal fixes the target combination (the server's rate online, a random one offline); the
 * draw builds the final hand with that combination's create(), keeping the held cards. The stake
 * is bet x category multiplier, the winnings bet x category multiplier x combination multiplier.
 */
public class JokerPokerGameInteract {

    /**
     * Offline chance that a deal targets a paying combination. Given a win, each combination is
     * picked with a weight of 1 / its multiplier, so the return is about 0.28 x 11 / 3.27, some
     * 94% of the stakes, when the held cards let the target be built.
     */
    private static final double OFFLINE_WIN_CHANCE = 0.28;

    private XVINApi mApi;
    private UserInteract mUserInteract;
    private UserDataManager mUserDataManager;

    public JokerPokerGameInteract(XVINApi api, UserInteract userInteract, UserDataManager userDataManager) {
        mApi = api;
        mUserInteract = userInteract;
        mUserDataManager = userDataManager;
    }

    /**
     * Deals five cards, none held. newBalance is the balance after the stake. The mode is chosen
     * when dealCards() is called, from the current authorization state.
     */
    public Single<JPBetResult> dealCards(int bet, int betCategoryIndex, int betCategoryMult) {
        if (mUserInteract.getUserEntity().isAuthorized()) {
            return dealCardsOnline(bet, betCategoryIndex, betCategoryMult);
        } else {
            return dealCardsOffline(bet, betCategoryMult);
        }
    }

    /**
     * Builds the final hand from the dealt one, whose held cards stay in place. newBalance is the
     * balance after the winnings.
     */
    public Single<JPBetResult> drawCards(JPBetResult dealt) {
        if (mUserInteract.getUserEntity().isAuthorized()) {
            return drawCardsOnline(dealt);
        } else {
            return drawCardsOffline(dealt);
        }
    }

    private Single<JPBetResult> dealCardsOnline(final int bet, int betCategoryIndex, final int betCategoryMult) {
        return mApi.dealJPCards(bet, betCategoryIndex).observeOn(Schedulers.io()).map(new Function<JPDealCardsResponse, JPBetResult>() {
            @Override
            public JPBetResult apply(JPDealCardsResponse response) {
                // rate is the id of the combination the server grants when win is 1.
                BaseJPCombination target = response.isWinner()
                        ? JPCombinations.get(response.getRate())
                        : JPCombinations.get(JPCombinations.NONE);
                JPBetResult result = new JPBetResult(target, dealHand(), bet, betCategoryMult, 0, response.getHash());
                // The next round's hash and salt are stored on the io scheduler, as soon as the deal is answered.
                mUserDataManager.update()
                    .jokerPokerHash(response.getNextHash())
                    .jokerPokerSalt(response.getSalt())
                    .commit();
                return result;
            }
        }).doOnSuccess(new Consumer<JPBetResult>() {
            @Override
            public void accept(JPBetResult jpBetResult) {
                jpBetResult.setNewBalance(mUserInteract.updateUserData().blockingGet().getBalanceCredits());
            }
        });
    }

    private Single<JPBetResult> dealCardsOffline(final int bet, final int betCategoryMult) {
        return Single.fromCallable(new Callable<JPBetResult>() {
            @Override
            public JPBetResult call() {
                return new JPBetResult(randomTarget(), dealHand(), bet, betCategoryMult, 0, null);
            }
        }).doOnSuccess(new Consumer<JPBetResult>() {
            @Override
            public void accept(JPBetResult jpBetResult) {
                // Example: bet 10 in category 3 takes 30, so 1000 becomes 970.
                jpBetResult.setNewBalance(mUserInteract.settleOfflineRound(
                    -(int) (jpBetResult.getBet() * jpBetResult.getBetCategoryMult()), false));
            }
        });
    }

    private Single<JPBetResult> drawCardsOnline(final JPBetResult dealt) {
        return Single.fromCallable(new Callable<JPBetResult>() {
            @Override
            public JPBetResult call() throws JPCombinationException {
                return draw(dealt);
            }
        }).flatMap(new Function<JPBetResult, SingleSource<JPBetResult>>() {
            @Override
            public SingleSource<JPBetResult> apply(JPBetResult jpBetResult) {
                // The server learns the final combination and winnings of the dealt hash.
                return mApi.finishJPRound(jpBetResult).toSingleDefault(jpBetResult);
            }
        }).observeOn(Schedulers.io()).doOnSuccess(new Consumer<JPBetResult>() {
            @Override
            public void accept(JPBetResult jpBetResult) {
                jpBetResult.setNewBalance(mUserInteract.updateUserData().blockingGet().getBalanceCredits());
            }
        });
    }

    private Single<JPBetResult> drawCardsOffline(final JPBetResult dealt) {
        return Single.fromCallable(new Callable<JPBetResult>() {
            @Override
            public JPBetResult call() throws JPCombinationException {
                return draw(dealt);
            }
        }).doOnSuccess(new Consumer<JPBetResult>() {
            @Override
            public void accept(JPBetResult jpBetResult) {
                // The stake was taken at the deal. Example: 970 + 10 x 3 x 2 = 1030.
                jpBetResult.setNewBalance(mUserInteract.settleOfflineRound(
                    (int) jpBetResult.getWinnings(), jpBetResult.getWinnings() > 0));
            }
        });
    }

    /**
     * Five different random cards of the 53, joker included, none held.
     */
    private static JPCardsHand dealHand() {
        List<Card> cards = JPCardsDeck.newFullDeck().asList();
        CollectionUtils.randShuffle(cards);
        List<JPCard> handCards = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            handCards.add(new JPCard(cards.get(i), false, false));
        }
        return new JPCardsHand(handCards);
    }

    /**
     * The held cards cannot always form the target (a held pair rules out NONE, for example). The
     * target is tried first, then the combinations below it, then those above it, nearest first.
     * When all five cards are held the hand is complete, so the best combination it forms is
     * looked for instead.
     */
    private static JPBetResult draw(JPBetResult dealt) throws JPCombinationException {
        JPCardsHand heldHand = new JPCardsHand();
        int heldCount = 0;
        for (int i = 0; i < 5; i++) {
            JPCard card = dealt.getHand().get(i);
            if (card != null && card.isHeld()) {
                heldHand.set(i, card);
                heldCount++;
            }
        }

        int targetId = dealt.getCombination().getId();
        List<BaseJPCombination> candidates = new ArrayList<>();
        if (heldCount == 5) {
            for (int id = JPCombinations.NATURAL_ROYAL_FLUSH; id <= JPCombinations.NONE; id++) {
                candidates.add(JPCombinations.get(id));
            }
        } else {
            candidates.add(dealt.getCombination());
            for (int id = targetId + 1; id <= JPCombinations.NONE; id++) {
                candidates.add(JPCombinations.get(id));
            }
            for (int id = targetId - 1; id >= JPCombinations.NATURAL_ROYAL_FLUSH; id--) {
                candidates.add(JPCombinations.get(id));
            }
        }

        JPCombinationException lastException = null;
        for (BaseJPCombination combination : candidates) {
            try {
                JPCardsHand hand = combination.create(heldHand, JPCardsDeck.newFullDeck());
                // Example: bet 10 in category 3 with a full house (7) pays 210.
                float winnings = dealt.getBet() * dealt.getBetCategoryMult() * combination.getBetMultiplier();
                return new JPBetResult(combination, hand, dealt.getBet(), dealt.getBetCategoryMult(),
                        winnings, dealt.getHash());
            } catch (JPCombinationException e) {
                lastException = e;
            }
        }
        throw lastException;
    }

    /**
     * NONE with 1 - OFFLINE_WIN_CHANCE, else a paying combination with a weight of 1 / multiplier:
     * a pair is 250 times as likely as a natural royal flush.
     */
    private static BaseJPCombination randomTarget() {
        if (Math.random() >= OFFLINE_WIN_CHANCE) {
            return JPCombinations.get(JPCombinations.NONE);
        }
        List<BaseJPCombination> winning = JPCombinations.getAllWinningCombinations();
        double totalWeight = 0;
        for (BaseJPCombination combination : winning) {
            totalWeight += 1.0 / combination.getBetMultiplier();
        }
        double rand = Math.random() * totalWeight;
        for (BaseJPCombination combination : winning) {
            rand -= 1.0 / combination.getBetMultiplier();
            if (rand < 0) {
                return combination;
            }
        }
        return winning.get(0);
    }
}
