/*
 * Maps classes to code-generated helpers through three static HashMaps that the static initializer
 * fills once, when the class is first loaded, and that nothing in the class writes to afterwards.
 * Each getter is a single lookup keyed by the exact Class object: getViewState goes through the
 * presenter's provider to obtain a view state, getPresenterBinders hands back a view class's
 * binder list, and getStrategy returns the one shared strategy instance. A class missing from a
 * map yields null, so each new presenter, view or strategy needs its own entry here.
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.dalranor.xwin.ui.moxy.AddToEndSingleTagStrategy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The table the MVP runtime reads: each presenter's view state provider, each class's presenter
 * binders and one instance of each state strategy the views name.
 */
public final class MoxyReflector {

    /**
     * Keyed by presenter class; each value is one provider object, created at class load and
     * reused for every getViewState call with that key.
     */
    private static Map<Class<?>, Object> sViewStateProviders;
    /**
     * Keyed by the class that hosts presenters (an activity, fragment or custom view); each list
     * here holds exactly one binder.
     */
    private static Map<Class<?>, List<Object>> sPresenterBinders;
    /**
     * Keyed by strategy class; the value is the only instance getStrategy ever hands out for that
     * key.
     */
    private static Map<Class<?>, Object> sStrategies;

    static {
        // Twenty-four presenters are registered, and a presenter left out gets null from
        // getViewState. Each put creates its provider right away, so every provider exists as soon
        // as the class is loaded.
        sViewStateProviders = new HashMap<>();
        sViewStateProviders.put(com.dalranor.xwin.presentation.presenter.games.DailyBonusPresenter.class, new com.dalranor.xwin.presentation.presenter.games.DailyBonusPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.dalranor.xwin.presentation.presenter.games.DoubleUpGamePresenter.class, new com.dalranor.xwin.presentation.presenter.games.DoubleUpGamePresenter$$ViewStateProvider());
        sViewStateProviders.put(com.dalranor.xwin.presentation.presenter.games.GameSelectionPresenter.class, new com.dalranor.xwin.presentation.presenter.games.GameSelectionPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.dalranor.xwin.presentation.presenter.games.HighOrLowGamePresenter.class, new com.dalranor.xwin.presentation.presenter.games.HighOrLowGamePresenter$$ViewStateProvider());
        sViewStateProviders.put(com.dalranor.xwin.presentation.presenter.games.JackpotPresenter.class, new com.dalranor.xwin.presentation.presenter.games.JackpotPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.dalranor.xwin.presentation.presenter.games.JokerPokerGamePresenter.class, new com.dalranor.xwin.presentation.presenter.games.JokerPokerGamePresenter$$ViewStateProvider());
        sViewStateProviders.put(com.dalranor.xwin.presentation.presenter.games.LastWinnerPresenter.class, new com.dalranor.xwin.presentation.presenter.games.LastWinnerPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.dalranor.xwin.presentation.presenter.games.SlotMachineGamePresenter.class, new com.dalranor.xwin.presentation.presenter.games.SlotMachineGamePresenter$$ViewStateProvider());
        sViewStateProviders.put(com.dalranor.xwin.presentation.presenter.games.UserLevelPresenter.class, new com.dalranor.xwin.presentation.presenter.games.UserLevelPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.dalranor.xwin.presentation.presenter.loading.LoadingContentPresenter.class, new com.dalranor.xwin.presentation.presenter.loading.LoadingContentPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.dalranor.xwin.presentation.presenter.main.MainMenuPresenter.class, new com.dalranor.xwin.presentation.presenter.main.MainMenuPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.dalranor.xwin.presentation.presenter.main.MainPresenter.class, new com.dalranor.xwin.presentation.presenter.main.MainPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.dalranor.xwin.presentation.presenter.settings.AppSettingsPresenter.class, new com.dalranor.xwin.presentation.presenter.settings.AppSettingsPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.dalranor.xwin.presentation.presenter.support.RecoverPasswordPresenter.class, new com.dalranor.xwin.presentation.presenter.support.RecoverPasswordPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.dalranor.xwin.presentation.presenter.support.SupportPresenter.class, new com.dalranor.xwin.presentation.presenter.support.SupportPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.dalranor.xwin.presentation.presenter.user.AccountHostPresenter.class, new com.dalranor.xwin.presentation.presenter.user.AccountHostPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.dalranor.xwin.presentation.presenter.user.AccountPresenter.class, new com.dalranor.xwin.presentation.presenter.user.AccountPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.dalranor.xwin.presentation.presenter.user.AuthorizationPresenter.class, new com.dalranor.xwin.presentation.presenter.user.AuthorizationPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.dalranor.xwin.presentation.presenter.user.ChangeEmailPresenter.class, new com.dalranor.xwin.presentation.presenter.user.ChangeEmailPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.dalranor.xwin.presentation.presenter.user.ChangeEthWalletPresenter.class, new com.dalranor.xwin.presentation.presenter.user.ChangeEthWalletPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.dalranor.xwin.presentation.presenter.user.ChangePasswordPresenter.class, new com.dalranor.xwin.presentation.presenter.user.ChangePasswordPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.dalranor.xwin.presentation.presenter.user.RechargeBalancePresenter.class, new com.dalranor.xwin.presentation.presenter.user.RechargeBalancePresenter$$ViewStateProvider());
        sViewStateProviders.put(com.dalranor.xwin.presentation.presenter.user.RegistrationPresenter.class, new com.dalranor.xwin.presentation.presenter.user.RegistrationPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.dalranor.xwin.presentation.presenter.user.UserProfilePresenter.class, new com.dalranor.xwin.presentation.presenter.user.UserProfilePresenter$$ViewStateProvider());

        // Arrays.asList gives a fixed-size list, so a caller that tries to add or remove a binder
        // in a returned list gets UnsupportedOperationException; the same list object is returned
        // on every call for a class.
        sPresenterBinders = new HashMap<>();
        sPresenterBinders.put(com.dalranor.xwin.ui.activity.MainActivity.class, Arrays.<Object>asList(new com.dalranor.xwin.ui.activity.MainActivity$$PresentersBinder()));
        // Custom views are keys here as well as activities and fragments: LastWinnerTextView and
        // the two jackpot views each have a binder of their own.
        sPresenterBinders.put(com.dalranor.xwin.ui.elements.games.other.LastWinnerTextView.class, Arrays.<Object>asList(new com.dalranor.xwin.ui.elements.games.other.LastWinnerTextView$$PresentersBinder()));
        sPresenterBinders.put(com.dalranor.xwin.ui.elements.games.other.OrdinaryJackpotView.class, Arrays.<Object>asList(new com.dalranor.xwin.ui.elements.games.other.OrdinaryJackpotView$$PresentersBinder()));
        sPresenterBinders.put(com.dalranor.xwin.ui.elements.games.other.SuperJackpotView.class, Arrays.<Object>asList(new com.dalranor.xwin.ui.elements.games.other.SuperJackpotView$$PresentersBinder()));
        sPresenterBinders.put(com.dalranor.xwin.ui.fragment.games.DailyBonusFragment.class, Arrays.<Object>asList(new com.dalranor.xwin.ui.fragment.games.DailyBonusFragment$$PresentersBinder()));
        sPresenterBinders.put(com.dalranor.xwin.ui.fragment.games.DoubleUpGameFragment.class, Arrays.<Object>asList(new com.dalranor.xwin.ui.fragment.games.DoubleUpGameFragment$$PresentersBinder()));
        sPresenterBinders.put(com.dalranor.xwin.ui.fragment.games.GameSelectionFragment.class, Arrays.<Object>asList(new com.dalranor.xwin.ui.fragment.games.GameSelectionFragment$$PresentersBinder()));
        sPresenterBinders.put(com.dalranor.xwin.ui.fragment.games.HighOrLowGameFragment.class, Arrays.<Object>asList(new com.dalranor.xwin.ui.fragment.games.HighOrLowGameFragment$$PresentersBinder()));
        sPresenterBinders.put(com.dalranor.xwin.ui.fragment.games.JokerPokerGameFragment.class, Arrays.<Object>asList(new com.dalranor.xwin.ui.fragment.games.JokerPokerGameFragment$$PresentersBinder()));
        sPresenterBinders.put(com.dalranor.xwin.ui.fragment.games.SlotMachineGameFragment.class, Arrays.<Object>asList(new com.dalranor.xwin.ui.fragment.games.SlotMachineGameFragment$$PresentersBinder()));
        sPresenterBinders.put(com.dalranor.xwin.ui.fragment.loading.LoadingContentFragment.class, Arrays.<Object>asList(new com.dalranor.xwin.ui.fragment.loading.LoadingContentFragment$$PresentersBinder()));
        sPresenterBinders.put(com.dalranor.xwin.ui.fragment.menu.AccountHostFragment.class, Arrays.<Object>asList(new com.dalranor.xwin.ui.fragment.menu.AccountHostFragment$$PresentersBinder()));
        sPresenterBinders.put(com.dalranor.xwin.ui.fragment.menu.MainMenuFragment.class, Arrays.<Object>asList(new com.dalranor.xwin.ui.fragment.menu.MainMenuFragment$$PresentersBinder()));
        sPresenterBinders.put(com.dalranor.xwin.ui.fragment.settings.AppSettingsFragment.class, Arrays.<Object>asList(new com.dalranor.xwin.ui.fragment.settings.AppSettingsFragment$$PresentersBinder()));
        sPresenterBinders.put(com.dalranor.xwin.ui.fragment.support.RecoverPasswordFragment.class, Arrays.<Object>asList(new com.dalranor.xwin.ui.fragment.support.RecoverPasswordFragment$$PresentersBinder()));
        sPresenterBinders.put(com.dalranor.xwin.ui.fragment.support.SupportFragment.class, Arrays.<Object>asList(new com.dalranor.xwin.ui.fragment.support.SupportFragment$$PresentersBinder()));
        sPresenterBinders.put(com.dalranor.xwin.ui.fragment.user.AccountFragment.class, Arrays.<Object>asList(new com.dalranor.xwin.ui.fragment.user.AccountFragment$$PresentersBinder()));
        sPresenterBinders.put(com.dalranor.xwin.ui.fragment.user.AuthorizationFragment.class, Arrays.<Object>asList(new com.dalranor.xwin.ui.fragment.user.AuthorizationFragment$$PresentersBinder()));
        sPresenterBinders.put(com.dalranor.xwin.ui.fragment.user.ChangeEmailFragment.class, Arrays.<Object>asList(new com.dalranor.xwin.ui.fragment.user.ChangeEmailFragment$$PresentersBinder()));
        sPresenterBinders.put(com.dalranor.xwin.ui.fragment.user.ChangeEthWalletFragment.class, Arrays.<Object>asList(new com.dalranor.xwin.ui.fragment.user.ChangeEthWalletFragment$$PresentersBinder()));
        sPresenterBinders.put(com.dalranor.xwin.ui.fragment.user.ChangePasswordFragment.class, Arrays.<Object>asList(new com.dalranor.xwin.ui.fragment.user.ChangePasswordFragment$$PresentersBinder()));
        sPresenterBinders.put(com.dalranor.xwin.ui.fragment.user.RechargeBalanceFragment.class, Arrays.<Object>asList(new com.dalranor.xwin.ui.fragment.user.RechargeBalanceFragment$$PresentersBinder()));
        sPresenterBinders.put(com.dalranor.xwin.ui.fragment.user.RegistrationFragment.class, Arrays.<Object>asList(new com.dalranor.xwin.ui.fragment.user.RegistrationFragment$$PresentersBinder()));
        sPresenterBinders.put(com.dalranor.xwin.ui.fragment.user.UserProfileFragment.class, Arrays.<Object>asList(new com.dalranor.xwin.ui.fragment.user.UserProfileFragment$$PresentersBinder()));

        // Each key maps to one instance made here, so every view state that asks for a strategy
        // class through getStrategy shares that one object.
        sStrategies = new HashMap<>();
        sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
        sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
        sStrategies.put(SkipStrategy.class, new SkipStrategy());
        // This is the one strategy from the app's own package rather than the library's; without
        // this entry getStrategy would return null for it.
        sStrategies.put(AddToEndSingleTagStrategy.class, new AddToEndSingleTagStrategy());
    }

    /**
     * A new view state on every call, so presenters never share one. Null for an unmapped class.
     */
    public static Object getViewState(Class<?> presenterClass) {
        // The map stores Object, so this cast assumes that every value put in the static
        // initializer is a ViewStateProvider; a value of another type would throw
        // ClassCastException here, not at class load.
        ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
        // This covers both an unregistered presenter class and a null argument, since
        // HashMap.get(null) returns null when no null key was put.
        if (viewStateProvider == null) {
            return null;
        }

        return viewStateProvider.getViewState();
    }

    /**
     * Null for a class that declares no injected presenter.
     */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        // Matching is by exact class, so a subclass of a registered fragment finds nothing and
        // gets null; it needs its own entry.
        return sPresenterBinders.get(delegated);
    }

    /**
     * Returns null when strategyClass is not one of the five registered classes, and also for a
     * subclass of one of them.
     */
    public static Object getStrategy(Class<?> strategyClass) {
        return sStrategies.get(strategyClass);
    }
}
