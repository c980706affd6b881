/*
 * Supplies the view state for UserLevelPresenter: each getViewState call builds a new
 * UserLevelView$$State, which carries the presenter's view commands.
 */
package com.dalranor.xwin.presentation.presenter.games;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.dalranor.xwin.presentation.view.games.UserLevelView$$State;

public class UserLevelPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new UserLevelView$$State();
	}
}
