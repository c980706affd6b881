/*
 * Supplies the view state for LoadingContentPresenter: every getViewState call returns a fresh
 * LoadingContentView$$State, through which the presenter's commands reach the view.
 */
package com.dalranor.xwin.presentation.presenter.loading;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.dalranor.xwin.presentation.view.loading.LoadingContentView$$State;

public class LoadingContentPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new LoadingContentView$$State();
	}
}
