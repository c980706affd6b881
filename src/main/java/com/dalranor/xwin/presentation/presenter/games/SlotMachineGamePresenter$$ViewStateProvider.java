/*
 * Supplies the MVP library's view state for SlotMachineGamePresenter, creating a new
 * SlotMachineGameView$$State on every getViewState call rather than reusing one.
 */
package com.dalranor.xwin.presentation.presenter.games;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.dalranor.xwin.presentation.view.games.SlotMachineGameView$$State;

public class SlotMachineGamePresenter$$ViewStateProvider extends ViewStateProvider
{

	
	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		return new SlotMachineGameView$$State();
	}
}
