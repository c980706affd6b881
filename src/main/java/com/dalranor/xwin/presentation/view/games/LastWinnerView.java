/*
 * Declares the single last-winner update; a reattaching view receives only the newest game, id and
 * win.
 */
package com.dalranor.xwin.presentation.view.games;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface LastWinnerView extends MvpView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setContent(String game, String id, float win);
}
