package com.dalranor.xwin.interact.game;

import com.dalranor.xwin.data.games.Card;
import com.dalranor.xwin.data.games.Cards;
import com.dalranor.xwin.data.games.highlow.HighOrLowBetResult;
import com.dalranor.xwin.data.user.UserDataManager;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.network.api.base.XVINApi;
import com.dalranor.xwin.network.api.response.games.HighOrLowBetResponse;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public class HighOrLowGameInteract {

    /**
     * Cards from 8 up to the ace are high, 2 to 7 are low. The joker is never drawn.
     */
    private static final int HIGH_CARD_MIN_VALUE = Cards.VALUE_8;

    /**
     * A won bet pays twice the stake, in both modes.
     */
    private static final int WIN_MULTIPLIER = 2;

    private XVINApi mApi;
    private UserInteract mUserInteract;
    private UserDataManager mUserDataManager;

    public HighOrLowGameInteract(XVINApi api, UserInteract userInteract, UserDataManager userDataManager) {
        mApi = api;
        mUserInteract = userInteract;
        mUserDataManager = userDataManager;
    }

    /**
     * The mode is chosen when play() is called, from the current authorization state.
     */
    public Single<HighOrLowBetResult> play(int bet, boolean betHigh) {
        if (mUserInteract.getUserEntity().isAuthorized()) {
            return playOnline(bet, betHigh);
        } else {
            return playOffline(bet, betHigh);
        }
    }

    private Single<HighOrLowBetResult> playOnline(final int bet, final boolean betHigh) {
        return mApi.betHighOrLow(bet, betHigh).map(new Function<HighOrLowBetResponse, HighOrLowBetResult>() {
            @Override
            public HighOrLowBetResult apply(HighOrLowBetResponse response) {
                // The server only answers win or lose, so the card shown is drawn to agree.
                boolean isWin = response.isWinner();
                return new HighOrLowBetResult(isWin, bet, isWin ? bet * WIN_MULTIPLIER : 0,
                        drawCard(isWin == betHigh), response.getNextHash(), response.getSalt());
            }
        }).observeOn(Schedulers.io()).doOnSuccess(new Consumer<HighOrLowBetResult>() {
            @Override
            public void accept(HighOrLowBetResult highOrLowBetResult) {
                mUserDataManager.update()
                    .highOrLowHash(highOrLowBetResult.getHash())
                    .highOrLowSalt(highOrLowBetResult.getSalt())
                    .commit();
                highOrLowBetResult.setNewBalance(mUserInteract.updateUserData().blockingGet().getBalanceCredits());
            }
        });
    }

    private Single<HighOrLowBetResult> playOffline(final int bet, final boolean betHigh) {
        return Single.fromCallable(new Callable<HighOrLowBetResult>() {
            @Override
            public HighOrLowBetResult call() {
                // Even odds: the outcome is decided first and the card is drawn to agree, as
                // online.
                boolean isWin = Math.random() < 0.5;
                return new HighOrLowBetResult(isWin, bet, isWin ? bet * WIN_MULTIPLIER : 0,
                        drawCard(isWin == betHigh), null, null);
            }
        }).doOnSuccess(new Consumer<HighOrLowBetResult>() {
            @Override
            public void accept(HighOrLowBetResult highOrLowBetResult) {
                // Example: 1000 - 10 + 20 = 1010 on a win, 990 on a loss.
                highOrLowBetResult.setNewBalance(mUserInteract.settleOfflineRound(
                    highOrLowBetResult.getWinnings() - highOrLowBetResult.getBet(), highOrLowBetResult.isWin()));
            }
        });
    }

    /**
     * A random card of the 52 without the joker, high or low as asked.
     */
    private static Card drawCard(boolean high) {
        return Cards.getRandomCard(card -> (card.getValue() >= HIGH_CARD_MIN_VALUE) == high);
    }
}
