/*
 * Supplies the view state for the wallet-change presenter. Each call to getViewState builds a new
 * InputFieldEditView$$State.
 */
package com.dalranor.xwin.presentation.presenter.user;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.dalranor.xwin.presentation.view.common.InputFieldEditView$$State;

public class ChangeEthWalletPresenter$$ViewStateProvider extends ViewStateProvider {
    public MvpViewState<? extends MvpView> getViewState() {
        return new InputFieldEditView$$State();
    }
}
