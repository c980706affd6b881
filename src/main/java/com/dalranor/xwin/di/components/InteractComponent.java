/*
 * Declares the Dagger component that injects presenters. Each inject method accepts one concrete
 * presenter class and fills that presenter's @Inject members with interactors from AccountModule,
 * GamesModule and AppSettingsModule. Those modules take XVINApi, UserDataManager,
 * GameInfoDataManager and AppSettingsManager as parameters without providing them, so these must
 * reach the graph through AppComponent, the declared dependency, which has to expose them. Dagger
 * member injection uses the declared parameter type, so a presenter class without its own overload
 * here gets none of its fields set.
 */
package com.dalranor.xwin.di.components;

import com.dalranor.xwin.di.modules.AccountModule;
import com.dalranor.xwin.di.modules.AppSettingsModule;
import com.dalranor.xwin.di.modules.GamesModule;
import com.dalranor.xwin.di.scopes.PresenterScope;
import com.dalranor.xwin.presentation.presenter.games.DailyBonusPresenter;
import com.dalranor.xwin.presentation.presenter.games.DoubleUpGamePresenter;
import com.dalranor.xwin.presentation.presenter.games.GameSelectionPresenter;
import com.dalranor.xwin.presentation.presenter.games.HighOrLowGamePresenter;
import com.dalranor.xwin.presentation.presenter.games.JackpotPresenter;
import com.dalranor.xwin.presentation.presenter.games.JokerPokerGamePresenter;
import com.dalranor.xwin.presentation.presenter.games.LastWinnerPresenter;
import com.dalranor.xwin.presentation.presenter.games.SlotMachineGamePresenter;
import com.dalranor.xwin.presentation.presenter.games.UserLevelPresenter;
import com.dalranor.xwin.presentation.presenter.main.MainMenuPresenter;
import com.dalranor.xwin.presentation.presenter.main.MainPresenter;
import com.dalranor.xwin.presentation.presenter.settings.AppSettingsPresenter;
import com.dalranor.xwin.presentation.presenter.support.RecoverPasswordPresenter;
import com.dalranor.xwin.presentation.presenter.support.SupportPresenter;
import com.dalranor.xwin.presentation.presenter.user.AccountHostPresenter;
import com.dalranor.xwin.presentation.presenter.user.AuthorizationPresenter;
import com.dalranor.xwin.presentation.presenter.user.ChangeEmailPresenter;
import com.dalranor.xwin.presentation.presenter.user.ChangeEthWalletPresenter;
import com.dalranor.xwin.presentation.presenter.user.ChangePasswordPresenter;
import com.dalranor.xwin.presentation.presenter.user.RechargeBalancePresenter;
import com.dalranor.xwin.presentation.presenter.user.RegistrationPresenter;
import com.dalranor.xwin.presentation.presenter.user.UserProfilePresenter;

import dagger.Component;

@PresenterScope
@Component(
        dependencies = {AppComponent.class},
        modules = {
                AccountModule.class,
                GamesModule.class,
                AppSettingsModule.class
        }
)
public interface InteractComponent {

    // Games
    void inject(DailyBonusPresenter presenter);
    void inject(DoubleUpGamePresenter presenter);
    void inject(GameSelectionPresenter presenter);
    void inject(HighOrLowGamePresenter presenter);
    void inject(JackpotPresenter presenter);
    void inject(JokerPokerGamePresenter presenter);
    void inject(LastWinnerPresenter presenter);
    void inject(SlotMachineGamePresenter presenter);
    void inject(UserLevelPresenter presenter);

    // Main
    void inject(MainMenuPresenter presenter);
    void inject(MainPresenter presenter);

    // Settings
    void inject(AppSettingsPresenter presenter);

    // Support
    void inject(RecoverPasswordPresenter presenter);
    void inject(SupportPresenter presenter);

    // User
    void inject(AccountHostPresenter presenter);
    // Injection is synchronous: the presenter's fields are set by the time this returns, so inject
    // before the presenter first touches any interactor.
    void inject(AuthorizationPresenter presenter);
    void inject(ChangeEmailPresenter presenter);
    void inject(ChangeEthWalletPresenter presenter);
    void inject(ChangePasswordPresenter presenter);
    void inject(RechargeBalancePresenter presenter);
    void inject(RegistrationPresenter presenter);
    void inject(UserProfilePresenter presenter);
}
