/*
 * Presenter for a slot machine screen that tracks the bet, the balance display, auto-spin mode and
 * the staged timeline of each spin. updateBet clamps the bet to the current balance.
 * spinSlotMachine locks the controls, asks the game interact to play, then chains delayed
 * main-thread steps: the reels start, balance and bet settle, an optional win or lose overlay
 * shows, and the round ends. The shared isGameRunning flag keeps stream updates and bet edits off
 * the view mid-round. In auto mode the last step calls setAutoModeEnabled again, starting the next
 * spin. Adapter rows bind from the reel item enum.
 */
package com.dalranor.xwin.presentation.presenter.games;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.dalranor.xwin.data.games.slotmachine.SlotMachineReelItem;
import com.dalranor.xwin.data.games.slotmachine.SlotMachineSpinResult;
import com.dalranor.xwin.data.user.UserEntity;
import com.dalranor.xwin.di.XVINApplication;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.interact.game.SlotMachineGameInteract;
import com.dalranor.xwin.interact.settings.AppSettingsInteract;
import com.dalranor.xwin.network.api.exception.BadRequestException;
import com.dalranor.xwin.presentation.adapter.SlotMachineCombinationsAdapterContract;
import com.dalranor.xwin.presentation.adapter.SlotMachineReelAdapterContract;
import com.dalranor.xwin.presentation.view.games.SlotMachineGameView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@InjectViewState
public class SlotMachineGamePresenter extends MvpPresenter<SlotMachineGameView>
        implements SlotMachineReelAdapterContract.AdapterPresenter, SlotMachineCombinationsAdapterContract.AdapterPresenter {
    /**
     * All three delays are in milliseconds. After the play result a round takes 2500 plus 2000 ms
     * with animations on, and 2500 plus 1500 ms with them off.
     */
    private static final int PRESENT_RESULT_ANIM_DELAY = 2000;
    private static final int FINISH_ROUND_DELAY = 1500;
    private static final int FINISH_SPIN_DELAY = 2500;
    @Inject
    UserInteract mUserInteract;
    @Inject
    SlotMachineGameInteract mSlotMachineGameInteract;
    @Inject
    AppSettingsInteract mSettingsInteract;
    /**
     * Set from the start of a spin until its last step or an error. While it is set, balance and
     * level updates from the user stream skip the view and requested bet changes are ignored.
     */
    private boolean isGameRunning = false;
    /**
     * Step added by the add-to-bet button, kept at ten percent of the last shown balance and held
     * within 1 to 999.
     */
    private int addToBet = 0;
    /**
     * Bet in credits, held between 0 and the balance by updateBet. A bet of 0 means no spin can
     * start.
     */
    private int mCurrentBet = 0;
    private boolean isAutoSpinModeEnabled = false;
    private boolean isCombinationVisible = false;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Cached enum values, where each array index equals the item's ordinal; the reel adapter
     * methods rely on this.
     */
    private final SlotMachineReelItem[] mReelItems;

    public SlotMachineGamePresenter() {
        XVINApplication.get().interactComponent().inject(this);
        mReelItems = SlotMachineReelItem.values();
        mUserInteract.updateGameHashes()
                .subscribe(new Consumer<UserEntity>() {
                    @Override
                    public void accept(UserEntity userEntity) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        // Initial view state: a zero bet, the slider at its start, and the auto and combination
        // toggles matching the field defaults.
        getViewState().setBetText(0);
        getViewState().setBetSliderPosition(0.0f);
        getViewState().setAutoModeEnabled(isAutoSpinModeEnabled);
        getViewState().setCombinationVisible(isCombinationVisible);
        // Balance stream: only changes in balance credits reach the view, and they arrive on the
        // main thread.
        disposables.add(mUserInteract.userEntitySubject()
                .map(new Function<UserEntity, Integer>() {
                    @Override
                    public Integer apply(UserEntity userEntity) throws Exception {
                        return userEntity.getBalanceCredits();
                    }
                })
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer balance) {
                        if (!isGameRunning) {
                            updateUserBalance(balance, false);
                        }
                    }
                }));
        disposables.add(mUserInteract.userEntitySubject()
                .map(new Function<UserEntity, Float>() {
                    @Override
                    public Float apply(UserEntity userEntity) throws Exception {
                        return userEntity.getLevel();
                    }
                })
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Float>() {
                    @Override
                    public void accept(Float level) {
                        if (!isGameRunning) {
                            // Only the fractional part of the level is shown as progress; for
                            // example, level 3.75 gives 0.75.
                            getViewState().setUserLevelProgress(level - level.intValue());
                        }
                    }
                }));
    }

    //====================================================
    // lifecycle methods
    //====================================================
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag, and disposing the round's chain below, stop a pending round from
        // starting another automatic spin in its final step.
        this.isAutoSpinModeEnabled = false;
        this.disposables.dispose();
    }
    //====================================================
    //  Reel and Combinations adapter implementation
    //====================================================

    @Override
    public void onBindReelItemView(SlotMachineReelAdapterContract.View view, int position) {
        // The position is used as an index into the cached enum values, so it must be below
        // getSlotReelPeriodSize.
        view.setImage(mReelItems[position].getImageResId());
    }

    @Override
    public int getSlotReelPeriodSize() {
        return mReelItems.length;
    }

    @Override
    public int getSlotReelItemIndexInPeriod(SlotMachineReelItem item) {
        return item.ordinal();
    }

    @Override
    public int getSlotCombinationsItemsCount() {
        return mReelItems.length;
    }

    @Override
    public void onBindSlotCombinationView(SlotMachineCombinationsAdapterContract.View view, int position) {
        // Rows run in reverse enum order: with N items, position 0 shows the last item and
        // position N-1 shows the first.
        final SlotMachineReelItem slotMachineReelItem = mReelItems[mReelItems.length - position - 1];
        // With no bet, the row shows the raw multiplier, as if one credit were bet. A bet of 20
        // with a multiplier of 5 shows 100.
        final int calculateCurrentBet = mCurrentBet > 0 ? mCurrentBet : 1;
        view.setWinnings(slotMachineReelItem.mBetMultiplier * calculateCurrentBet);
        view.setCombination(slotMachineReelItem.getImageResId(), slotMachineReelItem.getImageResId(), slotMachineReelItem.getImageResId());
    }

    private void spinSlotMachine() {
        // This check covers a spin that is already running, a zero bet and a bet above the
        // balance; in each case the round never starts.
        if (!canPlayBet()) {
            return;
        }

        isGameRunning = true;
        getViewState().setChangingBetEnabled(false);
        getViewState().setPlayEnabled(false);
        // The balance is captured before the request, so the view can show it minus the bet the
        // server reports as soon as the result arrives.
        final int balanceOnBet = getCurrentBalance();
        Single<SlotMachineSpinResult> single = mSlotMachineGameInteract.play(mCurrentBet)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<SlotMachineSpinResult>() {
                    @Override
                    public void accept(SlotMachineSpinResult spinResponse) {
                        if (mSettingsInteract.isSoundEnabled().getValue()) {
                            getViewState().playSlotMachineSound();
                        }
                        getViewState().setUserBalance(balanceOnBet - spinResponse.getBet(), false);
                        getViewState().startSpinningSlotReels(spinResponse.getReelItems());
                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On a failed play the round unwinds: the controls come back, auto mode is
                        // switched off so no further spin starts, and an API error description is
                        // shown as an alert.
                        isGameRunning = false;
                        getViewState().setChangingBetEnabled(true);
                        getViewState().setPlayEnabled(true);
                        setAutoModeEnabled(false);
                        if (throwable instanceof BadRequestException) {
                            getViewState().showAlertMessage(((BadRequestException) throwable).getApiError().getDescription());
                        }
                    }
                })
                .delay(FINISH_SPIN_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<SlotMachineSpinResult>() {
                    @Override
                    public void accept(SlotMachineSpinResult spinResponse) {
                        final int userBalance = spinResponse.getNewBalance();
                        // A bet that no longer fits is lowered to the new balance; for example, a
                        // bet of 50 with 30 left becomes 30. Because the round is still running,
                        // updateBet then only redisplays the bet text, slider and combination
                        // values.
                        if (mCurrentBet > userBalance) {
                            mCurrentBet = userBalance;
                        }
                        updateBet(mCurrentBet, true);
                        Float userLevel = mUserInteract.getUserEntity().getLevel();
                        getViewState().setUserLevelProgress(userLevel - userLevel.intValue());
                        // The balance is shown here rather than from the user stream, which skips
                        // the view while the round is running.
                        updateUserBalance(userBalance, true);
                    }
                });
        // Read once per spin, so a settings change takes effect from the next round.
        final boolean animationEnabled = mSettingsInteract.isAnimationEnabled().getValue();
        if (animationEnabled) {
            single = single.doOnSuccess(new Consumer<SlotMachineSpinResult>() {
                @Override
                public void accept(SlotMachineSpinResult spinResponse) {
                    // With the combinations table open the overlay is skipped, but the 2000 ms
                    // delay below still applies.
                    if (isCombinationVisible) {
                        return;
                    }

                    if (spinResponse.isWin()) {
                        getViewState().showWin(spinResponse.getWinnings());
                    } else {
                        getViewState().showLose();
                    }
                }
            }).delay(PRESENT_RESULT_ANIM_DELAY, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread());
        }
        single = single.doOnSuccess(new Consumer<SlotMachineSpinResult>() {
            @Override
            public void accept(SlotMachineSpinResult spinResponse) {
                // Runs in both branches, so any overlay is cleared before the round ends.
                getViewState().hideGameResultView();
            }
        });
        if (!animationEnabled) {
            single = single.delay(FINISH_ROUND_DELAY, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread());
        }

        disposables.add(single.doOnSuccess(new Consumer<SlotMachineSpinResult>() {
            @Override
            public void accept(SlotMachineSpinResult spinResponse) {
                isGameRunning = false;
                // Bet and play controls stay locked in auto mode or when the balance is empty.
                final boolean canPlayBet = !isAutoSpinModeEnabled && getCurrentBalance() > 0;
                getViewState().setChangingBetEnabled(canPlayBet);
                getViewState().setPlayEnabled(canPlayBet);
                if (isAutoSpinModeEnabled) {
                    // A bet that the balance no longer covers ends auto mode, as it would not
                    // have turned it on.
                    setAutoModeEnabled(canPlayBet());
                }
            }
        }).subscribe(new BiConsumer<SlotMachineSpinResult, Throwable>() {
            @Override
            public void accept(SlotMachineSpinResult s, Throwable throwable) throws Exception {

            }
        }));
    }

    /**
     * Central toggle for auto mode. It updates the view, locks bet changes while auto mode is on
     * or a round runs, and starts a spin at once when it is enabled between rounds.
     */
    private void setAutoModeEnabled(boolean enabled) {
        isAutoSpinModeEnabled = enabled;
        getViewState().setAutoModeEnabled(enabled);

        boolean canChangeBet = !enabled && !isGameRunning;
        getViewState().setChangingBetEnabled(canChangeBet);
        // While a round is running, the next spin is started by that round's final step instead.
        if (enabled && !isGameRunning) {
            spinSlotMachine();
        }
    }

    private int getCurrentBalance() {
        return mUserInteract.getUserEntity().getBalanceCredits();
    }

    private void updateUserBalance(int balance, boolean isTimeAnimation) {
        // Ten percent of the balance, truncated and clamped to 1 to 999. A balance of 5 gives 0,
        // which becomes 1; a balance of 25000 gives 2500, which becomes 999.
        addToBet = (int) (balance * 0.1f);
        if (addToBet < 1) {
            addToBet = 1;
        } else if (addToBet > 999) {
            addToBet = 999;
        }
        getViewState().setAddToBetButtonValue(addToBet, isTimeAnimation);
        getViewState().setUserBalance(balance, isTimeAnimation);
        // Bet changes need an idle round and some credits. Play also needs auto mode to be off,
        // since auto mode spins by itself.
        getViewState().setChangingBetEnabled(!isGameRunning && balance > 0);
        getViewState().setPlayEnabled(!isGameRunning && !isAutoSpinModeEnabled && balance > 0);
    }

    public void onPlayButtonClicked() {
        // Ignored in auto mode, where spins start from setAutoModeEnabled and from the end of each
        // round.
        if (!isAutoSpinModeEnabled) {
            spinSlotMachine();
        }
    }

    public void onAutoModeButtonClicked(boolean autoModeEnabled) {
        // Auto mode turns on only with a bet between 1 and the current balance; otherwise this
        // call switches it off.
        setAutoModeEnabled(autoModeEnabled && mCurrentBet > 0 && mCurrentBet <= getCurrentBalance());
    }

    public void onSliderBetChanged(float percents) {
        // The slider fraction of the balance, truncated: 0.25 of 200 credits gives a bet of 50.
        updateBet((int) (getCurrentBalance() * percents), false);
    }

    public void onMaxBetButtonClicked() {
        updateBet(getCurrentBalance(), true);
    }

    public void onAddToBetButtonClicked() {
        // The sum may exceed the balance, in which case updateBet lowers it to the balance.
        updateBet(mCurrentBet + addToBet, true);
    }

    private void updateBet(int bet, boolean updateSlider) {
        final int currentBalance = getCurrentBalance();
        // With no credits the view shows a zero bet, but mCurrentBet is left unchanged. canPlayBet
        // still blocks a spin, because the bet is either zero or above the empty balance.
        if (currentBalance == 0) {
            getViewState().setBetText(0);
            getViewState().setBetSliderPosition(0.0f);
            getViewState().updateCombinationsValues();
            return;
        }

        // During a round the requested bet is dropped and the view is reset to show the current
        // bet.
        if (!isGameRunning) {
            if (bet > currentBalance) {
                bet = currentBalance;
            } else if (bet < 0) {
                bet = 0;
            }
            // The slider fraction of the clamped bet; for example, 50 of 200 credits gives 0.25.
            float percentage = ((float) bet / (float) currentBalance);
            mCurrentBet = bet;
            getViewState().setBetText(bet);
            if (updateSlider) {
                getViewState().setBetSliderPosition(percentage);
            }
            getViewState().updateCombinationsValues();
        } else {
            getViewState().setBetText(mCurrentBet);
            getViewState().setBetSliderPosition(((float) mCurrentBet / (float) currentBalance));
            getViewState().updateCombinationsValues();
        }
    }

    private boolean canPlayBet() {
        return !isGameRunning
                && mCurrentBet > 0
                && mCurrentBet <= getCurrentBalance();
    }

    public void onComboButtonClicked(boolean combinationVisible) {
        isCombinationVisible = combinationVisible;
        getViewState().setCombinationVisible(combinationVisible);
    }

    public void onGameInfoButtonClicked() {
        // Leaving for the info screen stops auto mode, but a running round still finishes.
        setAutoModeEnabled(false);
        getViewState().navigateToGameInfo();
    }

    public void onSettingsButtonClicked() {
        setAutoModeEnabled(false);
        // Auto mode is stopped either way, but settings open only between rounds.
        if (!isGameRunning) {
            getViewState().navigateToSettings();
        }
    }
}
