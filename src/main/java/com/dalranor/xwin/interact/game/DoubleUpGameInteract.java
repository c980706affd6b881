package com.dalranor.xwin.interact.game;

import com.dalranor.xwin.data.games.Card;
import com.dalranor.xwin.data.games.Cards;
import com.dalranor.xwin.data.games.jokerpoker.DoubleUpBetResult;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.network.api.base.XVINApi;
import com.dalranor.xwin.network.api.response.games.JPDoubleUpResponse;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

/**
 * Double-up after a joker poker win: the player's card must beat the dealer's. A double risks the
 * whole sum W and wins 2W; a double half risks W / 2 (the bet XVINApi.betDoubleUp sends) and wins
 * 1.5W. A loss ends with 0.
 */
public class DoubleUpGameInteract {

    private XVINApi mApi;
    private UserInteract mUserInteract;

    public DoubleUpGameInteract(XVINApi api, UserInteract userInteract) {
        mApi = api;
        mUserInteract = userInteract;
    }

    /**
     * A random card of 2 to king, so that a higher card and a lower or equal one both exist.
     */
    public Card getDealerCard() {
        return Cards.getRandomCard(card -> card.getValue() < Cards.VALUE_ACE);
    }

    /**
     * The mode is chosen when bet() is called, from the current authorization state.
     */
    public Single<DoubleUpBetResult> bet(Card dealer, int stake, boolean doubleUp) {
        if (mUserInteract.getUserEntity().isAuthorized()) {
            return betOnline(dealer, stake, doubleUp);
        } else {
            return betOffline(dealer, stake, doubleUp);
        }
    }

    private Single<DoubleUpBetResult> betOnline(final Card dealer, final int stake, final boolean doubleUp) {
        return mApi.betDoubleUp(stake, doubleUp).map(new Function<JPDoubleUpResponse, DoubleUpBetResult>() {
            @Override
            public DoubleUpBetResult apply(JPDoubleUpResponse response) {
                return createResult(dealer, stake, doubleUp, response.getWin());
            }
        }).observeOn(Schedulers.io()).doOnSuccess(new Consumer<DoubleUpBetResult>() {
            @Override
            public void accept(DoubleUpBetResult doubleUpBetResult) {
                doubleUpBetResult.setNewBalance(mUserInteract.updateUserData().blockingGet().getBalanceCredits());
            }
        });
    }

    private Single<DoubleUpBetResult> betOffline(final Card dealer, final int stake, final boolean doubleUp) {
        return Single.fromCallable(new Callable<DoubleUpBetResult>() {
            @Override
            public DoubleUpBetResult call() {
                return createResult(dealer, stake, doubleUp, Math.random() < 0.5);
            }
        }).doOnSuccess(new Consumer<DoubleUpBetResult>() {
            @Override
            public void accept(DoubleUpBetResult doubleUpBetResult) {
                // The sum W is already in the balance. Example with W = 100: a double gives
                // 1000 + 100 on a win and 1000 - 100 on a loss; a double half 1000 + 50 or
                // 1000 - 50.
                int risked = risked(stake, doubleUp);
                boolean isWin = doubleUpBetResult.getWinnings() > 0;
                doubleUpBetResult.setNewBalance(mUserInteract.settleOfflineRound(isWin ? risked : -risked, isWin));
            }
        });
    }

    private static int risked(int stake, boolean doubleUp) {
        return doubleUp ? stake : stake / 2;
    }

    /**
     * Winnings: W + W = 2W for a double, W + W / 2 = 1.5W for a double half, 0 on a loss. The card
     * is drawn to agree: above the dealer's value on a win, at or below it on a loss.
     */
    private static DoubleUpBetResult createResult(Card dealer, int stake, boolean doubleUp, boolean isWin) {
        Card card = Cards.getRandomCard(
                other -> (other.getValue() > dealer.getValue()) == isWin && !other.equals(dealer));
        int winnings = isWin ? stake + risked(stake, doubleUp) : 0;
        return new DoubleUpBetResult(winnings, stake, doubleUp, card);
    }
}
