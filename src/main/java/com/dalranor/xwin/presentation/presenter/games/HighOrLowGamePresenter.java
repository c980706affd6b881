/*
 * Drives one high-or-low card game screen. The user builds a bet from chip values or balance
 * shortcuts, then picks high or low, and the result is shown through a timed chain of view
 * updates. The constructor injects the interactors, refreshes game hashes, and mirrors balance and
 * level progress from the user entity stream while no round is running. isGameRunning is the
 * shared lock: it blocks bet edits, new plays and stream-driven display updates until either the
 * round's last delayed step or an error clears it. onDestroy disposes every subscription held in
 * disposable, which cancels any round still waiting on a delay.
 */
package com.dalranor.xwin.presentation.presenter.games;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.dalranor.xwin.data.games.highlow.HighOrLowBetResult;
import com.dalranor.xwin.data.user.UserEntity;
import com.dalranor.xwin.di.XVINApplication;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.interact.game.HighOrLowGameInteract;
import com.dalranor.xwin.interact.settings.AppSettingsInteract;
import com.dalranor.xwin.network.api.exception.BadRequestException;
import com.dalranor.xwin.presentation.view.games.HighOrLowGameView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@InjectViewState
public class HighOrLowGamePresenter extends MvpPresenter<HighOrLowGameView> {

    /**
     * Milliseconds between the card reveal and applying the result to bet, level, balance and
     * stats; it is also part of the animated wait before the card is hidden.
     */
    private static final int PRESENT_RESULT_DELAY = 500;

    /**
     * Milliseconds the card stays visible after the result is applied, used only when animations
     * are off.
     */
    private static final int HIDE_CARD_DELAY = 1000;

    /**
     * Milliseconds between hiding the card and re-enabling the bet and play controls.
     */
    private static final int FINISH_ROUND_DELAY = 650;

    @Inject
    UserInteract mUserInteract;

    @Inject
    HighOrLowGameInteract mHighOrLowGameInteract;

    @Inject
    AppSettingsInteract mSettingsInteract;

    /**
     * Chip values in credits, indexed by the chip position the view passes back;
     * onAddBetChipClicked bounds-checks indexes against this array.
     */
    private final int[] betChips = {1, 10, 50, 100, 500};

    /**
     * Current bet in credits; updateBet keeps it within 0 to the current balance, and a finished
     * round clamps it down to the new balance.
     */
    private int mCurrentBet = 0;

    /**
     * True from a play click until the final delayed step or an error; while set, the stream
     * subscriptions skip their updates so the round's own steps control the displayed balance and
     * level.
     */
    private boolean isGameRunning = false;

    /**
     * Session statistics, starting at zero for each presenter; highsCounter counts rounds judged
     * as high in updateStatistics.
     */
    private int totalBetsCounter = 0;
    private int highsCounter = 0;
    private int winsCounter = 0;

    /**
     * Holds both user-entity subscriptions and every round's chain, so disposing it stops pending
     * delayed steps after destruction.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    public HighOrLowGamePresenter() {
        // Must run first: every following statement uses the injected interactors.
        XVINApplication.get().interactComponent().inject(this);

        // Fire-and-forget refresh; success and error are both ignored, and this subscription is
        // not added to disposable.
        mUserInteract.updateGameHashes().subscribe(new Consumer<UserEntity>() {
            @Override
            public void accept(UserEntity userEntity) throws Exception {
                /*nothing*/
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                /*nothing*/
            }
        });

        getViewState().setBetValue(mCurrentBet);
        getViewState().setChipsValues(betChips);

        getViewState().setHighsStats(0, 0);
        getViewState().setWinStats(0, 0);

        // distinctUntilChanged forwards only real balance changes; a change that arrives mid-round
        // is dropped here and not replayed later.
        disposable.add(mUserInteract.userEntitySubject()
                .map(new Function<UserEntity, Integer>() {
                    @Override
                    public Integer apply(UserEntity userEntity) {
                        return userEntity.getBalanceCredits();
                    }
                })
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer balance) {
                        if (!isGameRunning) {
                            getViewState().setUserBalance(balance, false);
                        }
                    }
                })
        );

        disposable.add(mUserInteract.userEntitySubject()
                .map(new Function<UserEntity, Float>() {
                    @Override
                    public Float apply(UserEntity userEntity) {
                        return userEntity.getLevel();
                    }
                })
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Float>() {
                    @Override
                    public void accept(Float levelFloat) {
                        if (!isGameRunning) {
                            // Only the fractional part of the level is shown as progress, e.g.
                            // level 3.75 gives 0.75.
                            getViewState().setUserLevelProgress(levelFloat - levelFloat.intValue());
                        }
                    }
                })
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Starts a round when canPlayBet allows it. With animation on, the steps after the server
     * reply run at 0, 500, 2000 and 2650 ms (500, 500 + 1000, +650); with animation off they run
     * at 0, 500, 1500 and 2150 ms.
     */
    public void onPlayButtonClicked(final boolean betHigh) {
        if (!canPlayBet()) {
            return;
        }

        // Locked before the request, so repeat taps and bet changes are rejected until the round
        // ends.
        isGameRunning = true;

        getViewState().setBetEnabled(false);
        getViewState().setPlayEnabled(false);

        // Captured before the request so the first display can show the balance minus the bet,
        // e.g. 200 - 50 = 150, while the card is revealed.
        final int balanceOnBet = getCurrentBalance();

        Single<HighOrLowBetResult> single = mHighOrLowGameInteract.play(mCurrentBet, betHigh)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<HighOrLowBetResult>() {
                    @Override
                    public void accept(HighOrLowBetResult highOrLowBetResult) {
                        getViewState().setUserBalance(balanceOnBet - highOrLowBetResult.getBet(), false);

                        getViewState().showCard(highOrLowBetResult.getCard(),
                                mSettingsInteract.isSoundEnabled().getValue());
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        isGameRunning = false;

                        getViewState().setBetEnabled(true);
                        getViewState().setPlayEnabled(true);

                        // Only BadRequestException shows its API error description; other failures
                        // unlock the controls silently.
                        if (throwable instanceof BadRequestException) {
                            getViewState().showAlertMessage(
                                    ((BadRequestException) throwable).getApiError().getDescription()
                            );
                        }
                    }
                })
                .delay(PRESENT_RESULT_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<HighOrLowBetResult>() {
                    @Override
                    public void accept(HighOrLowBetResult highOrLowBetResult) {
                        // Reads the balance held by the user entity at this moment, not
                        // balanceOnBet.
                        int balance = getCurrentBalance();

                        // Cuts the bet to the balance so the next play can pass canPlayBet, e.g.
                        // bet 100 with balance 40 becomes 40; with balance 0 the bet becomes 0 and
                        // play stays blocked.
                        if (highOrLowBetResult.getBet() >= balance) {
                            mCurrentBet = balance;
                            getViewState().setBetValue(mCurrentBet);
                        }

                        Float level = mUserInteract.getUserEntity().getLevel();
                        getViewState().setUserLevelProgress(level - level.intValue());

                        getViewState().setUserBalance(balance, true);

                        updateStatistics(highOrLowBetResult.isWin(), betHigh);
                    }
                });

        // Read once per round; it decides both whether the win or lose view is shown and how long
        // the card stays visible.
        boolean animationEnabled = mSettingsInteract.isAnimationEnabled().getValue();

        if (animationEnabled) {
            single = single.doOnSuccess(new Consumer<HighOrLowBetResult>() {
                @Override
                public void accept(HighOrLowBetResult highOrLowBetResult) {
                    if (highOrLowBetResult.isWin()) {
                        getViewState().showWin(highOrLowBetResult.getWinnings());
                    } else {
                        getViewState().showLose();
                    }
                }
            });
        }

        // With animation the wait is 500 + 1000 = 1500 ms, otherwise HIDE_CARD_DELAY.
        disposable.add(single.delay(animationEnabled ? (PRESENT_RESULT_DELAY + 1000) : HIDE_CARD_DELAY,
                TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<HighOrLowBetResult>() {
                    @Override
                    public void accept(HighOrLowBetResult highOrLowBetResult) {
                        getViewState().hideCard(mSettingsInteract.isSoundEnabled().getValue());

                        getViewState().hideGameResultView();
                    }
                })
                .delay(FINISH_ROUND_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<HighOrLowBetResult>() {
                    @Override
                    public void accept(HighOrLowBetResult highOrLowBetResult) {
                        // Last step of a successful round: clears the lock and re-enables input.
                        isGameRunning = false;

                        getViewState().setBetEnabled(true);
                        getViewState().setPlayEnabled(true);
                    }
                })
                .subscribe(new BiConsumer<HighOrLowBetResult, Throwable>() {
                    @Override
                    public void accept(HighOrLowBetResult highOrLowBetResult, Throwable throwable) throws Exception {
                        /* nothing */
                    }
                }));
    }

    private int getCurrentBalance() {
        return mUserInteract.getUserEntity().getBalanceCredits();
    }

    private void updateBet(int newBet) {
        // Rejects a change during a round or one outside 0 to the balance, e.g. balance 30, bet 25
        // plus chip 10 = 35 is ignored.
        if (!isGameRunning && newBet <= getCurrentBalance() && newBet >= 0) {
            mCurrentBet = newBet;
            getViewState().setBetValue(mCurrentBet);
        }
    }

    private boolean canPlayBet() {
        // Requires a positive bet that does not exceed the current balance.
        return !isGameRunning && mCurrentBet > 0 && mCurrentBet <= getCurrentBalance();
    }

    /**
     * First half of a two-step add: it only asks the view to animate the chip, and the view
     * reports back through onBetChipAdded.
     */
    public void onAddBetChipClicked(int chipIndex) {
        if (chipIndex < 0 || chipIndex >= betChips.length) {
            return;
        }

        int chipValue = betChips[chipIndex];

        if (!isGameRunning && mCurrentBet + chipValue <= getCurrentBalance()) {
            getViewState().betChip(chipIndex, mSettingsInteract.isSoundEnabled().getValue());
        }
    }

    public void onBetChipAdded(int chipIndex) {
        // No index check here; updateBet still re-checks the lock and the balance limit before
        // applying.
        updateBet(mCurrentBet + betChips[chipIndex]);
    }

    public void onMaxBetButtonClicked() {
        updateBet(getCurrentBalance());
    }

    public void onHalfAllInButtonClicked() {
        // Integer division rounds down, e.g. balance 75 gives a bet of 37.
        updateBet(getCurrentBalance() / 2);
    }

    public void onClearBetButtonClicked() {
        updateBet(0);
    }

    private void updateStatistics(boolean win, boolean higher) {
        totalBetsCounter++;

        if (win) {
            winsCounter++;
        }

        // A round counts as high when a high bet wins or a low bet loses.
        if (win && higher || !win && !higher) {
            highsCounter++;
        }

        getViewState().setWinStats(winsCounter, totalBetsCounter);
        // The second value counts every round not judged high.
        getViewState().setHighsStats(highsCounter, totalBetsCounter - highsCounter);
    }

    public void onSettingsButtonClicked() {
        getViewState().navigateToSettings();
    }

    public void onInfoButtonClicked() {
        getViewState().navigateToInfo();
    }
}
