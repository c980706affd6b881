/*
 * Runs the double-up card game that follows a win. The whole last win is staked each round:
 * startGame deals a dealer card into slot 0 with four empty slots, a click on slots 1 and up sends
 * a bet through DoubleUpGameInteract, and the result is revealed, paused on and cleared on a timed
 * chain. A win becomes the next stake and re-enables play, while a loss or zero winnings leaves
 * the screen. isGameRunning is shared by the balance stream, the click handlers and both ends of
 * the bet chain, and keeps one round in flight at a time.
 */
package com.dalranor.xwin.presentation.presenter.games;

import android.support.annotation.NonNull;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.dalranor.xwin.data.games.Card;
import com.dalranor.xwin.data.games.jokerpoker.DoubleUpBetResult;
import com.dalranor.xwin.data.user.UserEntity;
import com.dalranor.xwin.di.XVINApplication;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.interact.game.DoubleUpGameInteract;
import com.dalranor.xwin.interact.settings.AppSettingsInteract;
import com.dalranor.xwin.network.api.exception.BadRequestException;
import com.dalranor.xwin.presentation.view.games.DoubleUpGameView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@InjectViewState
public class DoubleUpGamePresenter extends MvpPresenter<DoubleUpGameView> {
    @Inject
    UserInteract mUserInteract;
    @Inject
    AppSettingsInteract mAppSettingsInteract;
    @Inject
    DoubleUpGameInteract mDoubleUpGameInteract;
    /**
     * Current stake and most recent winnings; once it drops to 0 or below, play() refuses further
     * bets.
     */
    private int mLastWonSum;
    /**
     * True while a bet chain is in flight; it also stops the balance stream from overwriting the
     * balance the bet result has just shown.
     */
    private boolean isGameRunning = false;
    /**
     * Five card slots: index 0 is the dealer card, 1 to 4 are player slots, and null marks an
     * unrevealed slot.
     */
    private ArrayList<Card> mCards = new ArrayList<>();
    private boolean doubleUpSelected = false;
    /**
     * Holds the balance subscription and every bet chain, so onDestroy cancels them all together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    public DoubleUpGamePresenter(int winSum, boolean doubleUp) {
        XVINApplication.get().interactComponent().inject(this);
        // Only distinct balance values reach the view, and none while a round runs, because the
        // bet result sets the balance itself.
        disposable.add(mUserInteract.userEntitySubject()
                .map(new Function<UserEntity, Integer>() {
                    @Override
                    public Integer apply(@NonNull UserEntity userEntity) {
                        return userEntity.getBalanceCredits();
                    }
                }).distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Integer>() {
                            @Override
                            public void accept(@NonNull Integer credits) {
                                if (!isGameRunning) {
                                    getViewState().setUserBalance(credits, true);
                                }
                            }
                        }
                ));
        // Shows the current balance at once, with false as the second argument where stream
        // updates pass true.
        getViewState().setUserBalance(mUserInteract.getUserEntity().getBalanceCredits(), false);
        doubleUpSelected = doubleUp;
        mLastWonSum = winSum;
        // Order matters: startGame deals the first dealer card before updateBetAndWin fills the
        // titles from the initial win.
        startGame();
        updateBetAndWin(mLastWonSum);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }

    public void onDoubleUpClicked() {
        if (!isGameRunning) {
            doubleUpSelected = true;
            startGame();
        }
    }

    public void onDoubleHalfClicked() {
        if (!isGameRunning) {
            doubleUpSelected = false;
            startGame();
        }
    }

    /**
     * Called for each new round; the view gets a copy of the list, so the later mutations of
     * mCards don't change what it already holds.
     */
    private void startGame() {
        mCards.clear();
        Card dealerCard = mDoubleUpGameInteract.getDealerCard();
        mCards.add(dealerCard);
        for (int i = 0; i < 4; i++) {
            mCards.add(null);
        }
        getViewState().showCards(new ArrayList<Card>(mCards), mAppSettingsInteract.isSoundEnabled().getValue());
        // Disables play until a result arrives.
        getViewState().setPlayEnabled(false);
    }

    /**
     * The parameter doubleUpSelected shadows the field; the caller passes the field's value, which
     * picks the double-up or double-half mode sent to the interact.
     */
    private void play(final int bet, final boolean doubleUpSelected, final int selectedCard) {
        // Requires a positive stake and no round in progress; the flag is set before the request
        // so further card clicks are ignored.
        if (mLastWonSum > 0 && !isGameRunning) {
            isGameRunning = true;
            final boolean playSound = mAppSettingsInteract.isSoundEnabled().getValue();
            // The bet is made against the dealer card in slot 0.
            Single<DoubleUpBetResult> observable = mDoubleUpGameInteract.bet(mCards.get(0), bet, doubleUpSelected)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(new Consumer<DoubleUpBetResult>() {
                        @Override
                        public void accept(@NonNull DoubleUpBetResult doubleUpBetResult) throws Exception {
                            // The drawn card is placed in the slot the user clicked, and its
                            // winnings become the next stake through updateBetAndWin.
                            mCards.set(selectedCard, doubleUpBetResult.getCard());
                            getViewState().setUserBalance(doubleUpBetResult.getNewBalance(), true);
                            getViewState().showCards(new ArrayList<Card>(mCards), playSound);
                            updateBetAndWin(doubleUpBetResult.getWinnings());
                        }
                    });
            final boolean isAnimationEnabled = mAppSettingsInteract.isAnimationEnabled().getValue();

            // With animations on, the win or lose banner shows for 2000 ms and is then hidden;
            // otherwise there is only a 1500 ms pause. Every delay is followed by
            // observeOn(mainThread) so the next view call runs on the main thread.
            if (isAnimationEnabled) {
                observable = observable.doOnSuccess(new Consumer<DoubleUpBetResult>() {
                            @Override
                            public void accept(@NonNull DoubleUpBetResult doubleUpBetResult) throws Exception {
                                if (doubleUpBetResult.getWinnings() > 0) {
                                    getViewState().showWin(doubleUpBetResult.getWinnings());
                                } else {
                                    getViewState().showLose();
                                }
                            }
                        })
                        .delay(2000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(
                                new Consumer<DoubleUpBetResult>() {
                                    @Override
                                    public void accept(@NonNull DoubleUpBetResult doubleUpBetResult) throws Exception {
                                        getViewState().hideGameResultView();
                                    }
                                }
                        );
            } else {
                observable = observable.delay(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
            }

            // Resets all five slots to empty, including the dealer slot, so a new dealer card
            // comes only from startGame; after a further 500 ms the round ends. Animated timeline:
            // reveal at 0, banner hidden at 2000 ms, slots cleared, end at about 2500 ms.
            disposable.add(observable.doOnSuccess(new Consumer<DoubleUpBetResult>() {
                @Override
                public void accept(@NonNull DoubleUpBetResult doubleUpBetResult) throws Exception {
                    mCards.clear();
                    for (int i = 0; i < 5; i++) {
                        mCards.add(null);
                    }
                    getViewState().showCards(new ArrayList<Card>(mCards), playSound);
                }
            }).delay(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            // accept doubleUpBetResult
                            new Consumer<DoubleUpBetResult>() {
                                @Override
                                public void accept(@NonNull DoubleUpBetResult doubleUpBetResult) throws Exception {
                                    isGameRunning = false;
                                    // Zero or negative winnings leave the screen; a positive
                                    // result keeps the user here with play enabled.
                                    if (doubleUpBetResult.getWinnings() <= 0) {
                                        getViewState().navigateBackwards();
                                    } else {
                                        getViewState().setPlayEnabled(true);
                                    }
                                }
                            },
                            // error
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // On failure the round is unlocked and play re-enabled; only
                                    // BadRequestException carries an API error whose description
                                    // is shown, and other errors produce no message.
                                    isGameRunning = false;
                                    getViewState().setPlayEnabled(true);
                                    if (throwable instanceof BadRequestException) {
                                        getViewState().showAlertMessage(((BadRequestException) throwable)
                                                .getApiError().getDescription());
                                    }
                                }
                            }

                    ));
        }
    }

    public void onCollectClicked() {
        getViewState().navigateBackwards();
    }

    /**
     * Always stores the winnings as the new stake, but refreshes the titles only when positive:
     * winnings 100 give 100, 150 and 200.
     */
    private void updateBetAndWin(int winnings) {
        mLastWonSum = winnings;
        if (mLastWonSum > 0) {
            getViewState().setTitleValues((float) winnings, winnings * 1.5f, winnings * 2);
        }
    }

    public void onCardClicked(int position) {
        // Slot 0 is the dealer card, so only positions 1 and up start a bet, always with the full
        // last win as the stake.
        if (!isGameRunning && position >= 1) {
            play(mLastWonSum, doubleUpSelected, position);
        }
    }

    public void onSettingsButtonClicked() {
        getViewState().navigateToSettings();
    }
}
