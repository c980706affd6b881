/*
 * Supplies the view state for AppSettingsPresenter: every getViewState call returns a fresh
 * AppSettingsView$$State, through which the presenter's list updates reach the view.
 */
package com.dalranor.xwin.presentation.presenter.settings;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.dalranor.xwin.presentation.view.settings.AppSettingsView$$State;

public class AppSettingsPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new AppSettingsView$$State();
	}
}
