/*
 * Runs a five-card joker poker round for its view in three stages held in gameStage: 0 for setting
 * the bet and dealing, 1 for choosing held cards and drawing, and 2 for collecting a win or moving
 * to double-up. The deal button moves through dealCards, drawCards and collect. Each sets
 * isGameRunning while its delayed Rx chain runs on the main thread, so taps in the meantime are
 * ignored. Bet buttons adjust mCurrentBet and the multiplier index through changeBet and applyBet,
 * which check them against the balance from UserInteract. The same bet state feeds the paytable
 * adapter callbacks, which updateCombinations refreshes.
 */
package com.dalranor.xwin.presentation.presenter.games;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.dalranor.xwin.data.games.Cards;
import com.dalranor.xwin.data.games.jokerpoker.JPBetResult;
import com.dalranor.xwin.data.games.jokerpoker.JPCard;
import com.dalranor.xwin.data.games.jokerpoker.JPCardsHand;
import com.dalranor.xwin.data.games.jokerpoker.combinations.BaseJPCombination;
import com.dalranor.xwin.data.games.jokerpoker.combinations.JPCombinations;
import com.dalranor.xwin.data.user.UserEntity;
import com.dalranor.xwin.di.XVINApplication;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.interact.game.JokerPokerGameInteract;
import com.dalranor.xwin.interact.settings.AppSettingsInteract;
import com.dalranor.xwin.network.api.exception.BadRequestException;
import com.dalranor.xwin.presentation.adapter.JokerPokerCombinationsAdapterContract;
import com.dalranor.xwin.presentation.view.games.JokerPokerGameView;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Also acts as presenter for the combinations adapter. The adapter asks it for the row count and
 * binds each row through it.
 */
@InjectViewState
public class JokerPokerGamePresenter extends MvpPresenter<JokerPokerGameView> implements JokerPokerCombinationsAdapterContract.AdapterPresenter {
    @Inject JokerPokerGameInteract mJPGameInteract;
    @Inject AppSettingsInteract mSettingsInteract;
    @Inject UserInteract mUserInteract;

    /**
     * Paytable rows in display order, built once in the constructor. Adapter row positions index
     * into this list.
     */
    private final List<BaseJPCombination> mCombinations;

    /**
     * Paytable column multipliers. mCurrentBetMultiplierIndex selects one, and the stake checked
     * against the balance is mCurrentBet times it.
     */
    private final int[] mBetMultipliers = {1, 2, 3, 4, 5};
    /**
     * Result of the current round from the deal onwards. It is replaced by the drawn result in
     * drawCards and set back to null when a round ends.
     */
    private JPBetResult mBetResult = null;

    private int mCurrentBetMultiplierIndex = 0;
    private int mCurrentBet = 0;

    /**
     * Whether the paytable is shown. It opens on a multiplier change or a paying hand, and closes
     * on collect.
     */
    private boolean isCombinationPresented = false;
    /**
     * Re-entry guard. It is set at the start of each async round step and cleared when the step
     * settles, so stage handlers and card taps ignore input meanwhile.
     */
    private boolean isGameRunning = false;

    /**
     * Round stage: 0 for betting and dealing, 1 for holding and drawing, 2 for a win awaiting
     * collect or double-up.
     */
    private int gameStage = 0;

    /**
     * Step state for the plus and minus buttons. A run of presses adds 1 five times, then 5, then
     * 10 four times, then 50, and so on up the powers of ten, each step capped in the handlers.
     */
    private int deltaBet = 1;
    private int deltaBetCounter = 0;
    private int[] deltaBetMultipliers = {1, 1, 1, 1, 1, 5};

    /**
     * Holds the balance, level and round subscriptions so onDestroy can dispose them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public JokerPokerGamePresenter() {
        super();
        // Fills the @Inject fields. This must run before mUserInteract is used just below.
        XVINApplication.get().interactComponent().inject(this);
        mUserInteract.updateGameHashes().subscribe(userEntity -> {}, e-> {});


        // Balance changes reach the view only while idle in stage 0. During a round, the shown
        // balance comes from the round's own setUserBalance calls.
        disposables.add(mUserInteract.userEntitySubject()
                .map(UserEntity::getBalanceCredits)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        integer -> {
                            if (gameStage == 0 && !isGameRunning) {
                                getViewState().setUserBalance(integer, true);
                            }
                        }
                )
        );

        // The fractional part of the level is the progress shown, so 3.4 gives about 0.4. Updates
        // are skipped while a step runs, and drawCards sets the progress itself.
        disposables.add(mUserInteract.userEntitySubject()
                .map(UserEntity::getLevel)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(level -> {
                    if (!isGameRunning) {
                        getViewState().setUserLevelProgress(level - level.intValue());
                    }
                }));

        // Takes the full combination list, drops the element JPCombinations.get(11) returns and
        // reverses the rest. remove needs the returned list to be modifiable.
        mCombinations = JPCombinations.getAllCombinations();
        mCombinations.remove(JPCombinations.get(11));
        Collections.reverse(mCombinations);
        // Pushes the starting state to the view: table hidden, bet 0, stage 0.
        getViewState().setCombinationsVisible(isCombinationPresented);

        getViewState().setCurrentBet(mCurrentBet);
        getViewState().setGameStage(gameStage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public int getJokerPokerCombinationsItemsCount() {
        return mCombinations.size();
    }

    @Override
    public void onBindJokerPokerCombinationView(JokerPokerCombinationsAdapterContract.View view, int pos) {
        final BaseJPCombination combination = mCombinations.get(pos);
        view.setCombinationName(combination.getNameStrResId());

        // Each row shows one amount per column: the bet (or 1 while the bet is 0) times the column
        // multiplier times the combination's multiplier. For example, bet 10 in the ×4 column with
        // a ×5 combination gives 200. The 1L promotes the product to long.
        long[] winnings = new long[mBetMultipliers.length];
        for (int i = 0; i < mBetMultipliers.length; i++) {
            winnings[i] = ((mCurrentBet > 0) ? mCurrentBet : 1L) * mBetMultipliers[i] * combination.getBetMultiplier();
        }

        view.setWinnings(winnings);

        view.setSelectedBet(mCurrentBetMultiplierIndex);

        // The row is highlighted only in stage 2, and only when it is the very object the result
        // holds, since == compares references.
        view.setSelectedCombination((mBetResult != null && mBetResult.getCombination() == combination && gameStage == 2));

        // The last row gets no divider.
        view.showBottomDivider(pos != mCombinations.size() - 1);
    }

    public void onCardClicked(int pos) {
        // Holds can be toggled only in stage 1, with a result present and no step running. The
        // hand is then redrawn without sound.
        if (gameStage == 1 && mBetResult != null && !isGameRunning) {
            JPCardsHand hand = mBetResult.getHand();
            JPCard clickedCard = hand.get(pos);
            clickedCard.setHeld(!clickedCard.isHeld());
            getViewState().showCardCombination(hand.asList(), gameStage, false);
        }
    }

    public void onDealButtonClicked() {
        // One button whose meaning follows gameStage: deal in stage 0, draw in stage 1, collect a
        // win in stage 2.
        if (gameStage == 0) {
            dealCards();
        } else if (gameStage == 1) {
            drawCards();
        } else if (gameStage == 2) {
            collect(mSettingsInteract.isSoundEnabled().getValue());
        }
    }

    private void dealCards() {
        // A deal needs stage 0, no step running and a non-zero bet.
        if (gameStage == 0 && !isGameRunning && mCurrentBet != 0) {
            isGameRunning = true;
            getViewState().setGameStage(gameStage);
            getViewState().setBetEnabled(false);
            final boolean playSound = mSettingsInteract.isSoundEnabled().getValue();
            // The balance is read before the request, so the preview subtracts the stake from it
            // once. For example, 500 minus bet 10 times category 3 gives 470, shown without
            // animation.
            final int balanceOnBet = getCurrentBalance();
            disposables.add(mJPGameInteract.dealCards(mCurrentBet, mCurrentBetMultiplierIndex, mBetMultipliers[mCurrentBetMultiplierIndex])
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(result -> {
                        getViewState().setUserBalance((int) (balanceOnBet - result.getBet() * result.getBetCategoryMult()), false);
                        // The result is stored and stage 1 set before the hand is shown, so card
                        // taps can use mBetResult.
                        mBetResult = result;
                        gameStage = 1;
                        getViewState().setGameStage(gameStage);
                        getViewState().showCardCombination(result.getHand().asList(), gameStage, playSound);
                    })
                    .delay(600, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            jpBetResult -> {
                                isGameRunning = false;
                            },
                            throwable -> {
                                // A server rejection is shown as an alert. Any error returns to
                                // stage 0 with betting enabled.
                                if (throwable instanceof BadRequestException) {
                                    getViewState().showAlertMessage(((BadRequestException) throwable).getApiError().getDescription());
                                }
                                gameStage = 0;
                                getViewState().setGameStage(gameStage);
                                getViewState().setBetEnabled(true);
                                isGameRunning = false;
                            }
                    ));



        }
    }



    private void drawCards() {
        // A draw needs stage 1 and no step running.
        if (gameStage == 1 && !isGameRunning) {
            isGameRunning = true;
            final List<JPCard> cardsOnBet = mBetResult.getHand().asList();
            // Sound plays on the draw only if at least one card will be replaced.
            boolean hasNotHeld = false;
            for (JPCard card : cardsOnBet) {
                if (!card.isHeld()) {
                    hasNotHeld = true;
                    break;
                }
            }
            final boolean playSound = mSettingsInteract.isSoundEnabled().getValue();
            final boolean finalHasNotHeld = hasNotHeld;
            Single<JPBetResult> drawCardsSingle = mJPGameInteract.drawCards(mBetResult)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(result -> {
                        // First frame: non-held slots are shown empty (null) and held cards as new
                        // unheld cards of the same suit and value. The loop expects five cards.
                        for (int i = 0; i < 5; i++) {
                            final JPCard card = cardsOnBet.get(i);
                            if (!card.isHeld()) {
                                cardsOnBet.set(i, null);
                            } else {
                                cardsOnBet.set(i, new JPCard(Cards.getCard(card.getSuit(), card.getValue()), false, false));
                            }
                        }
                        getViewState().showCardCombination(cardsOnBet, gameStage, finalHasNotHeld && playSound);
                    })
                    .delay(600, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(result -> {
                        // After 600 ms, the drawn result is adopted and the new hand shown, still
                        // in stage 1.
                        mBetResult = result;
                        getViewState().showCardCombination(mBetResult.getHand().asList(), gameStage, finalHasNotHeld && playSound);
                    })
                    .delay(600, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(result -> {
                        // After another 600 ms, the hand is shown as stage 2 with the combination
                        // title and win amount, and the paytable is refreshed for its highlight.
                        getViewState().showCardCombination(mBetResult.getHand().asList(), 2, false);
                        getViewState().setWinningCombinationTitle(mBetResult.getCombination(), (int) mBetResult.getWinnings());
                        getViewState().updateCombinations();
                    });

            // With animations on, a win or lose banner shows for 1500 ms and is then hidden.
            // Otherwise there is a plain 1000 ms pause.
            if (mSettingsInteract.isAnimationEnabled().getValue()) {
                drawCardsSingle = drawCardsSingle.doOnSuccess(result -> {
                    if (result.getWinnings() > 0) {
                        getViewState().showWin((int) result.getWinnings());
                    } else {
                        getViewState().showLose();
                    }
                })
                .delay(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(result -> {
                    getViewState().hideGameResultView();
                });
            } else {
                drawCardsSingle = drawCardsSingle.delay(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread());
            }

            disposables.add(drawCardsSingle.doOnSuccess(result -> {
                // The paytable opens if it is closed and the hand's combination has a non-zero
                // multiplier.
                if (mBetResult.getCombination().getBetMultiplier() != 0 && !isCombinationPresented) {
                    isCombinationPresented = true;
                    getViewState().setCombinationsVisible(isCombinationPresented);
                }
                isGameRunning = false;
            })
            .subscribe(
                    result -> {
                        // The new balance and level progress are set here, since both
                        // subscriptions skip updates while the round is out of stage 0 or running.
                        getViewState().setUserBalance(mBetResult.getNewBalance(), true);
                        Float userLevel = mUserInteract.getUserEntity().getLevel();
                        getViewState().setUserLevelProgress(userLevel - userLevel.intValue());
                        // A win waits in stage 2 for collect or double-up. A loss ends the round
                        // at once.
                        if (result.getWinnings() > 0) {
                            gameStage = 2;
                            getViewState().setGameStage(gameStage);
                            getViewState().updateCombinations();
                        } else {
                            gameStage = 0;
                            // The bet shrinks if its stake no longer fits the balance. For
                            // example, bet 30 at ×3 with balance 50 becomes 50 / 3 = 16.
                            if (mCurrentBet * mBetMultipliers[mCurrentBetMultiplierIndex] > getCurrentBalance()) {
                                mCurrentBet = getCurrentBalance() / mBetMultipliers[mCurrentBetMultiplierIndex];
                            }
                            mBetResult = null;
                            getViewState().updateCombinations();
                            getViewState().hideCards(playSound);
                            getViewState().setBetEnabled(true);
                            getViewState().setGameStage(gameStage);
                            getViewState().setCurrentBet(mCurrentBet);
                            getViewState().setWinningCombinationTitle(null, 0);
                            isGameRunning = false;
                        }
                    },
                    throwable -> {
                        // On failure the round ends as for a loss, then a server rejection is
                        // shown as an alert.
                        gameStage = 0;
                        if (mCurrentBet * mBetMultipliers[mCurrentBetMultiplierIndex] > getCurrentBalance()) {
                            mCurrentBet = getCurrentBalance() / mBetMultipliers[mCurrentBetMultiplierIndex];
                        }
                        getViewState().setUserBalance(mBetResult.getNewBalance(), true);
                        Float userLevel = mUserInteract.getUserEntity().getLevel();
                        getViewState().setUserLevelProgress(userLevel - userLevel.intValue());
                        mBetResult = null;
                        getViewState().hideCards(playSound);
                        getViewState().setBetEnabled(true);
                        getViewState().setGameStage(gameStage);
                        getViewState().setCurrentBet(mCurrentBet);
                        getViewState().setWinningCombinationTitle(null, 0);
                        isGameRunning = false;
                        if (throwable instanceof BadRequestException) {
                            getViewState().showAlertMessage(((BadRequestException) throwable).getApiError().getDescription());
                        }
                    }
            ));
        }
    }

    private void collect(final boolean playSound) {
        // Collect needs stage 2 and no step running.
        if (gameStage == 2 && !isGameRunning) {
            isGameRunning = true;
            // Completable.complete() runs the hiding step as soon as it is subscribed. The reset
            // to stage 0 follows 500 ms later on the main thread.
            disposables.add(Completable.complete()
                    .doOnComplete(() -> {
                        getViewState().hideCards(playSound);
                        if (isCombinationPresented) {
                            isCombinationPresented = false;
                            getViewState().setCombinationsVisible(isCombinationPresented);
                        }
                    })
                    .delay(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        gameStage = 0;
                        // Same stake clamp as after a losing draw, against the balance at this
                        // moment.
                        if (mCurrentBet * mBetMultipliers[mCurrentBetMultiplierIndex] > getCurrentBalance()) {
                            mCurrentBet = getCurrentBalance() / mBetMultipliers[mCurrentBetMultiplierIndex];
                        }
                        mBetResult = null;
                        getViewState().setBetEnabled(true);
                        getViewState().setGameStage(gameStage);
                        getViewState().setCurrentBet(mCurrentBet);
                        getViewState().setWinningCombinationTitle(null, 0);
                        getViewState().updateCombinations();
                        isGameRunning = false;
                    }));
        }
    }

    public void onCombinationsButtonClicked(boolean visible) {
        // Shows or hides the paytable on the view's request.
        isCombinationPresented = visible;
        getViewState().setCombinationsVisible(isCombinationPresented);
    }


    public void onBetMaxButtonClicked() {
        // In stage 0, the largest multiplier whose stake fits the balance is chosen, scanning down
        // from ×5. For example, bet 20 with balance 70 stops at ×3. If none fits, nothing changes.
        if (gameStage == 0) {
            for (int i = mBetMultipliers.length - 1; i >= 0 ; i--) {
                final int mult = mBetMultipliers[i];
                if (mCurrentBet * mult <= getCurrentBalance()) {
                    changeBet(mCurrentBet, i);
                    break;
                }
            }
        } else if (gameStage == 2 && !isGameRunning) {
            // Winnings are read before collect schedules mBetResult to be cleared. The bet is
            // reset to 0 for the next round. While a collect is still running, the tap is dropped.
            final int winnings = (int) mBetResult.getWinnings();
            collect(false);
            // The boolean passed here is the only difference from the bet-one path.
            getViewState().navigateToDoubleUp(winnings, true);
            mCurrentBet = 0;
            getViewState().setCurrentBet(mCurrentBet);
        }
    }

    public void onBetOneButtonClicked() {
        // In stage 0, the multiplier index steps up by one, wrapping from ×5 to ×1, and falls back
        // to ×1 when the next stake would exceed the balance. In stage 2, double-up opens as with
        // bet max, but with false.
        if (gameStage == 0) {
            final int nextMultiplierIndex = mCurrentBetMultiplierIndex < mBetMultipliers.length - 1 ?
                    mCurrentBetMultiplierIndex + 1 :
                    0;
            if (mCurrentBet * mBetMultipliers[nextMultiplierIndex] <= getCurrentBalance()) {
                changeBet(mCurrentBet, nextMultiplierIndex);
            } else {
                changeBet(mCurrentBet, 0);
            }
        } else if (gameStage == 2 && !isGameRunning) {
            final int winnings = (int) mBetResult.getWinnings();
            collect(false);
            getViewState().navigateToDoubleUp(winnings, false);
            mCurrentBet = 0;
            getViewState().setCurrentBet(mCurrentBet);
        }
    }

    public void onPlusButtonClicked() {
        // Pressing plus after minus restarts the steps at 1.
        if (deltaBet < 0) {
            deltaBetCounter = 0;
            deltaBet = 1;
        }
        if (deltaBetCounter >= deltaBetMultipliers.length) {
            deltaBetCounter = 1;
            deltaBet *= 10;
        }
        // The previous step's digit count gives the power of ten. After the 5 step, the counter
        // wraps, deltaBet becomes 50, and its two digits yield steps of 10.
        final int betLevel = String.valueOf(deltaBet).length();
        deltaBet = (int) (deltaBetMultipliers[deltaBetCounter] * Math.pow(10, betLevel - 1));
        // Caps the step at 10^(digits of balance − 2). For example, a balance of 4500 caps it at
        // 100. Below a balance of 10 the cap is 1.
        final int maxDelta = Math.max(1, (int) Math.pow(10, String.valueOf(getCurrentBalance()).length() - 2));
        if (deltaBet > maxDelta) {
            deltaBet = maxDelta;
        }
        // changeBet checks and clamps the new bet. The counter advances even if the bet did not
        // change.
        changeBet(mCurrentBet + deltaBet, mCurrentBetMultiplierIndex);
        deltaBetCounter++;
    }

    public void onMinusButtonClicked() {
        // Mirrors onPlusButtonClicked with negative steps. Pressing minus after plus restarts at
        // −1.
        if (deltaBet > 0) {
            deltaBetCounter = 0;
            deltaBet = -1;
        }
        if (deltaBetCounter >= deltaBetMultipliers.length) {
            deltaBetCounter = 1;
            deltaBet *= 10;
        }
        // the minus sign adds one character to the length
        final int betLevel = String.valueOf(deltaBet).length() - 1;
        deltaBet = -(int) (deltaBetMultipliers[deltaBetCounter] * Math.pow(10, betLevel - 1));
        // Same cap as for plus, applied to the step's size.
        final int maxDelta = Math.max(1, (int) Math.pow(10, String.valueOf(getCurrentBalance()).length() - 2));
        if (Math.abs(deltaBet) > maxDelta) {
            deltaBet = -maxDelta;
        }
        // changeBet turns a negative result into 0.
        changeBet(mCurrentBet + deltaBet, mCurrentBetMultiplierIndex);
        deltaBetCounter++;
    }


    // region Private
    private void changeBet(int bet, int multiplier) {
        // Negative bets become 0.
        if (bet < 0) {
            bet = 0;
        }
        // The check uses the multiplier at the current index. If the stake does not fit and the
        // index is to change, the bet is applied at index 0. Otherwise the bet is cut to balance
        // divided by the multiplier, so balance 100 at ×3 gives 33.
        if (mBetMultipliers[mCurrentBetMultiplierIndex] * bet <= getCurrentBalance()) {
            applyBet(bet, multiplier);
        } else {
            if (mCurrentBetMultiplierIndex != multiplier) {
                applyBet(bet, 0);
            } else {
                applyBet(getCurrentBalance() / mBetMultipliers[multiplier], multiplier);
            }
        }
    }

    private void applyBet(int bet, final int multiplierIndex) {
        // Stores and shows the bet. A change of index also opens the paytable, and the table is
        // always refreshed because its amounts depend on both values.
        mCurrentBet = bet;
        getViewState().setCurrentBet(mCurrentBet);
        if (mCurrentBetMultiplierIndex != multiplierIndex) {
            mCurrentBetMultiplierIndex = multiplierIndex;
            if (!isCombinationPresented) {
                isCombinationPresented = true;
                getViewState().setCombinationsVisible(true);
            }
        }
        getViewState().updateCombinations();
    }

    private int getCurrentBalance() {
        // Reads the balance from the user entity UserInteract holds at each call.
        return mUserInteract.getUserEntity().getBalanceCredits();
    }
    // endregion
}
