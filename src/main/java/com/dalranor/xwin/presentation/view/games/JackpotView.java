/*
 * Declares the jackpot screen's two updates; with AddToEndSingleStrategy a view that attaches
 * again receives only the latest jackpot and title.
 */
package com.dalranor.xwin.presentation.view.games;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface JackpotView extends MvpView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setJackpot(int jackpot);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setTitle(int resId);
}
