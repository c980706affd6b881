/*
 * Declares the loading screen's view calls and, for each one, the Moxy strategy for replay:
 * progress keeps only its latest value, while hiding the loader and navigating are delivered once.
 */
package com.dalranor.xwin.presentation.view.loading;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.dalranor.xwin.presentation.view.common.BaseMvpView;

public interface LoadingContentView extends BaseMvpView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setLoadingProgress(int progress);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void hideLoading();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void navigateToMainMenu();
}
