/*
 * Declares the main menu's one extra view call; Moxy keeps its latest enabled value and replays it
 * to any view that attaches.
 */
package com.dalranor.xwin.presentation.view.main;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.dalranor.xwin.presentation.view.common.BaseMvpView;

public interface MainMenuView extends BaseMvpView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setSupportEnabled(boolean enabled);
}
