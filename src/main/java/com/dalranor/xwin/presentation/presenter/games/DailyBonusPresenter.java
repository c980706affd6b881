/*
 * Runs the daily bonus roulette screen. The presenter receives the list of roulette values and the
 * amount already won, spins the view to that amount's position once, and after the view reports
 * the rotation finished it shows the win, hides it, then leaves the screen on a timed chain. The
 * flags isRotating and isFinished together allow exactly one spin per presenter instance.
 */
package com.dalranor.xwin.presentation.presenter.games;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.dalranor.xwin.di.XVINApplication;
import com.dalranor.xwin.interact.game.DailyBonusInteract;
import com.dalranor.xwin.presentation.view.games.DailyBonusView;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@InjectViewState
public class DailyBonusPresenter extends MvpPresenter<DailyBonusView> {
    @Inject
    DailyBonusInteract mDailyBonusInteract;

    /**
     * Roulette values in display order; the winning slot is found by searching this list for
     * mWinnings.
     */
    private ArrayList<Integer> mBonusValue;
    /**
     * True from the spin request until the view reports the rotation finished; blocks repeated
     * spin clicks meanwhile.
     */
    private boolean isRotating = false;
    /**
     * Set once the rotation completes and never cleared, so a finished presenter ignores later
     * spin clicks.
     */
    private boolean isFinished = false;
    private int mWinnings = 0;

    public DailyBonusPresenter(ArrayList<Integer> bonusValue, int winnings) {
        XVINApplication.get().interactComponent().inject(this);
        mBonusValue = bonusValue;
        mWinnings = winnings;
    }

    public void onBonusRouletteRotationFinished() {
        // The first action runs at once on the caller's thread; each delay then moves work off the
        // main thread, so observeOn brings it back before touching the view. Timeline: showWin at
        // 0 ms, hideWin at about 1500 ms, navigateBackwards at about 2350 ms.
        Completable.complete()
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        isFinished = true;
                        isRotating = false;
                        getViewState().showWin(mWinnings);
                    }
                })
                .delay(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        getViewState().hideWin();
                    }
                }).delay(850, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        getViewState().navigateBackwards();
                    }
                })
                .subscribe(
                        new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        }
                );


    }

    public void onSpinButtonClicked() {
        if (!isRotating && !isFinished) {
            isRotating = true;
            // indexOf returns the first position equal to mWinnings, or -1 when the list lacks it;
            // for values [10, 50, 100] and winnings 50 the view spins to index 1.
            int indexToWin = mBonusValue.indexOf(mWinnings);
            getViewState().spinBonusRouletteToIndex(indexToWin);
        }
    }

    public void onCloseClicked() {

    }


}
