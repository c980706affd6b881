/*
 * Connects presenters to the interact objects they use. A Builder collects three modules, each
 * created by default if not supplied, and a required AppComponent. The private constructor then
 * calls initialize, which builds every provider and one members injector per presenter type, in
 * dependency order. Objects taken from AppComponent are fetched again on each get() and must not
 * be null. Interacts made by module factories are wrapped in DoubleCheck, so each is built once
 * per component and shared by every presenter and interact that asks for it. Each inject overload
 * passes its presenter to the matching injector.
 */
package com.dalranor.xwin.di.components;

import com.dalranor.xwin.data.games.GameInfoDataManager;
import com.dalranor.xwin.data.settings.AppSettingsManager;
import com.dalranor.xwin.data.user.UserDataManager;
import com.dalranor.xwin.di.modules.AccountModule;
import com.dalranor.xwin.di.modules.AccountModule_ProvideBalanceRechargeInteractFactory;
import com.dalranor.xwin.di.modules.AccountModule_ProvideSupportInteractFactory;
import com.dalranor.xwin.di.modules.AccountModule_ProvideUserInteractFactory;
import com.dalranor.xwin.di.modules.AppSettingsModule;
import com.dalranor.xwin.di.modules.AppSettingsModule_ProvideAppSettingsInteractFactory;
import com.dalranor.xwin.di.modules.GamesModule;
import com.dalranor.xwin.di.modules.GamesModule_ProvideDailyBonusInteractFactory;
import com.dalranor.xwin.di.modules.GamesModule_ProvideDoubleUpGameInteractFactory;
import com.dalranor.xwin.di.modules.GamesModule_ProvideGamesInfoInteractFactory;
import com.dalranor.xwin.di.modules.GamesModule_ProvideHighOrLowGameInteractFactory;
import com.dalranor.xwin.di.modules.GamesModule_ProvideJokerPokerGameInteractFactory;
import com.dalranor.xwin.di.modules.GamesModule_ProvideSlotMachineGameInteractFactory;
import com.dalranor.xwin.interact.account.BalanceRechargeInteract;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.interact.game.DailyBonusInteract;
import com.dalranor.xwin.interact.game.DoubleUpGameInteract;
import com.dalranor.xwin.interact.game.GamesInfoInteract;
import com.dalranor.xwin.interact.game.HighOrLowGameInteract;
import com.dalranor.xwin.interact.game.JokerPokerGameInteract;
import com.dalranor.xwin.interact.game.SlotMachineGameInteract;
import com.dalranor.xwin.interact.network.NetworkConnectivityInteract;
import com.dalranor.xwin.interact.settings.AppSettingsInteract;
import com.dalranor.xwin.interact.support.SupportInteract;
import com.dalranor.xwin.network.api.base.XVINApi;
import com.dalranor.xwin.presentation.presenter.games.DailyBonusPresenter;
import com.dalranor.xwin.presentation.presenter.games.DailyBonusPresenter_MembersInjector;
import com.dalranor.xwin.presentation.presenter.games.DoubleUpGamePresenter;
import com.dalranor.xwin.presentation.presenter.games.DoubleUpGamePresenter_MembersInjector;
import com.dalranor.xwin.presentation.presenter.games.GameSelectionPresenter;
import com.dalranor.xwin.presentation.presenter.games.GameSelectionPresenter_MembersInjector;
import com.dalranor.xwin.presentation.presenter.games.HighOrLowGamePresenter;
import com.dalranor.xwin.presentation.presenter.games.HighOrLowGamePresenter_MembersInjector;
import com.dalranor.xwin.presentation.presenter.games.JackpotPresenter;
import com.dalranor.xwin.presentation.presenter.games.JackpotPresenter_MembersInjector;
import com.dalranor.xwin.presentation.presenter.games.JokerPokerGamePresenter;
import com.dalranor.xwin.presentation.presenter.games.JokerPokerGamePresenter_MembersInjector;
import com.dalranor.xwin.presentation.presenter.games.LastWinnerPresenter;
import com.dalranor.xwin.presentation.presenter.games.LastWinnerPresenter_MembersInjector;
import com.dalranor.xwin.presentation.presenter.games.SlotMachineGamePresenter;
import com.dalranor.xwin.presentation.presenter.games.SlotMachineGamePresenter_MembersInjector;
import com.dalranor.xwin.presentation.presenter.games.UserLevelPresenter;
import com.dalranor.xwin.presentation.presenter.games.UserLevelPresenter_MembersInjector;
import com.dalranor.xwin.presentation.presenter.main.MainMenuPresenter;
import com.dalranor.xwin.presentation.presenter.main.MainMenuPresenter_MembersInjector;
import com.dalranor.xwin.presentation.presenter.main.MainPresenter;
import com.dalranor.xwin.presentation.presenter.main.MainPresenter_MembersInjector;
import com.dalranor.xwin.presentation.presenter.settings.AppSettingsPresenter;
import com.dalranor.xwin.presentation.presenter.settings.AppSettingsPresenter_MembersInjector;
import com.dalranor.xwin.presentation.presenter.support.RecoverPasswordPresenter;
import com.dalranor.xwin.presentation.presenter.support.RecoverPasswordPresenter_MembersInjector;
import com.dalranor.xwin.presentation.presenter.support.SupportPresenter;
import com.dalranor.xwin.presentation.presenter.support.SupportPresenter_MembersInjector;
import com.dalranor.xwin.presentation.presenter.user.AccountHostPresenter;
import com.dalranor.xwin.presentation.presenter.user.AccountHostPresenter_MembersInjector;
import com.dalranor.xwin.presentation.presenter.user.AuthorizationPresenter;
import com.dalranor.xwin.presentation.presenter.user.AuthorizationPresenter_MembersInjector;
import com.dalranor.xwin.presentation.presenter.user.ChangeEmailPresenter;
import com.dalranor.xwin.presentation.presenter.user.ChangeEmailPresenter_MembersInjector;
import com.dalranor.xwin.presentation.presenter.user.ChangeEthWalletPresenter;
import com.dalranor.xwin.presentation.presenter.user.ChangeEthWalletPresenter_MembersInjector;
import com.dalranor.xwin.presentation.presenter.user.ChangePasswordPresenter;
import com.dalranor.xwin.presentation.presenter.user.ChangePasswordPresenter_MembersInjector;
import com.dalranor.xwin.presentation.presenter.user.RechargeBalancePresenter;
import com.dalranor.xwin.presentation.presenter.user.RechargeBalancePresenter_MembersInjector;
import com.dalranor.xwin.presentation.presenter.user.RegistrationPresenter;
import com.dalranor.xwin.presentation.presenter.user.RegistrationPresenter_MembersInjector;
import com.dalranor.xwin.presentation.presenter.user.UserProfilePresenter;
import com.dalranor.xwin.presentation.presenter.user.UserProfilePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * All fields are set once, during construction, by initialize and are not reassigned afterwards,
 * so the inject methods can rely on them being non-null.
 */
public final class DaggerInteractComponent implements InteractComponent {
  /**
   * Shared by every module factory below that needs network access; it asks AppComponent each time
   * and does not cache the result.
   */
  private Provider<XVINApi> apiProvider;

  /**
   * Like the other fields named provide…Provider, this holds a DoubleCheck wrapper around a module
   * factory, so get() returns the same instance for the life of this component.
   */
  private Provider<BalanceRechargeInteract> provideBalanceRechargeInteractProvider;

  private Provider<UserInteract> provideUserInteractProvider;

  private Provider<SupportInteract> provideSupportInteractProvider;

  private Provider<GamesInfoInteract> provideGamesInfoInteractProvider;

  private Provider<SlotMachineGameInteract> provideSlotMachineGameInteractProvider;

  private Provider<HighOrLowGameInteract> provideHighOrLowGameInteractProvider;

  private Provider<JokerPokerGameInteract> provideJokerPokerGameInteractProvider;

  private Provider<DoubleUpGameInteract> provideDoubleUpGameInteractProvider;

  private Provider<DailyBonusInteract> provideDailyBonusInteractProvider;

  /**
   * Passed to the user interact and to the three card and slot game interacts; it delegates to
   * AppComponent on every get().
   */
  private Provider<UserDataManager> userDataManagerProvider;

  private Provider<GameInfoDataManager> gameInfoDataManagerProvider;

  /**
   * Only MainPresenter consumes this provider.
   */
  private Provider<NetworkConnectivityInteract> networkConnectivityInteractProvider;

  private Provider<AppSettingsManager> appSettingsManagerProvider;

  private Provider<AppSettingsInteract> provideAppSettingsInteractProvider;

  /**
   * One injector per presenter type. Each keeps the providers it was created with and reads them
   * when injectMembers runs, not when the injector is created.
   */
  private MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private MembersInjector<MainMenuPresenter> mainMenuPresenterMembersInjector;

  private MembersInjector<SupportPresenter> supportPresenterMembersInjector;

  private MembersInjector<RecoverPasswordPresenter> recoverPasswordPresenterMembersInjector;

  private MembersInjector<AppSettingsPresenter> appSettingsPresenterMembersInjector;

  private MembersInjector<GameSelectionPresenter> gameSelectionPresenterMembersInjector;

  private MembersInjector<DailyBonusPresenter> dailyBonusPresenterMembersInjector;

  private MembersInjector<SlotMachineGamePresenter> slotMachineGamePresenterMembersInjector;

  private MembersInjector<HighOrLowGamePresenter> highOrLowGamePresenterMembersInjector;

  private MembersInjector<JokerPokerGamePresenter> jokerPokerGamePresenterMembersInjector;

  private MembersInjector<DoubleUpGamePresenter> doubleUpGamePresenterMembersInjector;

  private MembersInjector<JackpotPresenter> jackpotPresenterMembersInjector;

  private MembersInjector<LastWinnerPresenter> lastWinnerPresenterMembersInjector;

  private MembersInjector<UserLevelPresenter> userLevelPresenterMembersInjector;

  private MembersInjector<AuthorizationPresenter> authorizationPresenterMembersInjector;

  private MembersInjector<RegistrationPresenter> registrationPresenterMembersInjector;

  private MembersInjector<UserProfilePresenter> userProfilePresenterMembersInjector;

  private MembersInjector<RechargeBalancePresenter> rechargeBalancePresenterMembersInjector;

  private MembersInjector<AccountHostPresenter> accountHostPresenterMembersInjector;

  private MembersInjector<ChangeEmailPresenter> changeEmailPresenterMembersInjector;

  private MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector;

  private MembersInjector<ChangeEthWalletPresenter> changeEthWalletPresenterMembersInjector;

  /**
   * Only Builder.build calls this, and only after it has confirmed that appComponent is set and
   * filled in any missing modules.
   */
  private DaggerInteractComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The returned Builder must receive an AppComponent before build() is called; the modules are
   * optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Each factory or injector captures the provider objects
   * passed to it at create time, so a field must be assigned before it is used as an argument. A
   * field that is still null at that point would be stored as null and fail later. For example,
   * apiProvider and userDataManagerProvider are assigned first, then provideUserInteractProvider,
   * and only then the daily bonus interact that takes the user interact provider.
   */
  private void initialize(final Builder builder) {
    // Each anonymous provider copies builder.appComponent into its own final field when it is
    // created. Setting a different AppComponent on the same Builder later does not change this
    // component.
    this.networkConnectivityInteractProvider =
        new Provider<NetworkConnectivityInteract>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public NetworkConnectivityInteract get() {
            // Preconditions.checkNotNull throws a NullPointerException with this message if
            // AppComponent returns null. Because nothing is cached here, every get() calls
            // AppComponent again.
            return Preconditions.checkNotNull(
                appComponent.networkConnectivityInteract(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.apiProvider =
        new Provider<XVINApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public XVINApi get() {
            return Preconditions.checkNotNull(
                appComponent.api(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userDataManagerProvider =
        new Provider<UserDataManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserDataManager get() {
            return Preconditions.checkNotNull(
                appComponent.userDataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck memoizes the factory. The first get() creates the UserInteract and later calls
    // return that same object. Every presenter and game interact below that takes
    // provideUserInteractProvider therefore sees one shared instance within this component.
    this.provideUserInteractProvider =
        DoubleCheck.provider(
            AccountModule_ProvideUserInteractFactory.create(
                builder.accountModule, apiProvider, userDataManagerProvider));

    // Receives the memoized user provider rather than the raw factory, so the daily bonus interact
    // works with the same UserInteract instance that the presenters get.
    this.provideDailyBonusInteractProvider =
        DoubleCheck.provider(
            GamesModule_ProvideDailyBonusInteractFactory.create(
                builder.gamesModule, apiProvider, provideUserInteractProvider));

    // The arguments must follow the parameter order of MainPresenter_MembersInjector.create:
    // connectivity, then daily bonus, then user interact.
    this.mainPresenterMembersInjector =
        MainPresenter_MembersInjector.create(
            networkConnectivityInteractProvider,
            provideDailyBonusInteractProvider,
            provideUserInteractProvider);

    this.mainMenuPresenterMembersInjector =
        MainMenuPresenter_MembersInjector.create(provideUserInteractProvider);

    // Needs only the API. The result is memoized and shared by the support and recover password
    // presenters.
    this.provideSupportInteractProvider =
        DoubleCheck.provider(
            AccountModule_ProvideSupportInteractFactory.create(
                builder.accountModule, apiProvider));

    this.supportPresenterMembersInjector =
        SupportPresenter_MembersInjector.create(provideSupportInteractProvider);

    // Uses the same provider as SupportPresenter, so both presenters receive one SupportInteract
    // instance.
    this.recoverPasswordPresenterMembersInjector =
        RecoverPasswordPresenter_MembersInjector.create(provideSupportInteractProvider);

    // Must be assigned before provideAppSettingsInteractProvider, which captures it.
    this.appSettingsManagerProvider =
        new Provider<AppSettingsManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppSettingsManager get() {
            return Preconditions.checkNotNull(
                appComponent.appSettingsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Memoized. The settings presenter and the four game presenters that take it all share the
    // same AppSettingsInteract.
    this.provideAppSettingsInteractProvider =
        DoubleCheck.provider(
            AppSettingsModule_ProvideAppSettingsInteractFactory.create(
                builder.appSettingsModule, appSettingsManagerProvider));

    this.appSettingsPresenterMembersInjector =
        AppSettingsPresenter_MembersInjector.create(
            provideUserInteractProvider, provideAppSettingsInteractProvider);

    this.gameSelectionPresenterMembersInjector =
        GameSelectionPresenter_MembersInjector.create(provideUserInteractProvider);

    this.dailyBonusPresenterMembersInjector =
        DailyBonusPresenter_MembersInjector.create(provideDailyBonusInteractProvider);

    // The slot machine interact receives both the shared UserInteract and the UserDataManager from
    // AppComponent, in the order the factory's create expects.
    this.provideSlotMachineGameInteractProvider =
        DoubleCheck.provider(
            GamesModule_ProvideSlotMachineGameInteractFactory.create(
                builder.gamesModule, apiProvider, provideUserInteractProvider, userDataManagerProvider));

    this.slotMachineGamePresenterMembersInjector =
        SlotMachineGamePresenter_MembersInjector.create(
            provideUserInteractProvider,
            provideSlotMachineGameInteractProvider,
            provideAppSettingsInteractProvider);

    // Built from the same inputs as the slot machine interact; the only difference is the factory.
    this.provideHighOrLowGameInteractProvider =
        DoubleCheck.provider(
            GamesModule_ProvideHighOrLowGameInteractFactory.create(
                builder.gamesModule, apiProvider, provideUserInteractProvider, userDataManagerProvider));

    this.highOrLowGamePresenterMembersInjector =
        HighOrLowGamePresenter_MembersInjector.create(
            provideUserInteractProvider,
            provideHighOrLowGameInteractProvider,
            provideAppSettingsInteractProvider);

    // Built from the same inputs as the slot machine and high-or-low interacts.
    this.provideJokerPokerGameInteractProvider =
        DoubleCheck.provider(
            GamesModule_ProvideJokerPokerGameInteractFactory.create(
                builder.gamesModule, apiProvider, provideUserInteractProvider, userDataManagerProvider));

    this.jokerPokerGamePresenterMembersInjector =
        JokerPokerGamePresenter_MembersInjector.create(
            provideUserInteractProvider,
            provideJokerPokerGameInteractProvider,
            provideAppSettingsInteractProvider);

    // Unlike the other game interacts, this one takes no UserDataManager, only the API and the
    // shared user interact.
    this.provideDoubleUpGameInteractProvider =
        DoubleCheck.provider(
            GamesModule_ProvideDoubleUpGameInteractFactory.create(
                builder.gamesModule, apiProvider, provideUserInteractProvider));

    // Here the settings provider comes before the game interact provider. This differs from the
    // other game presenters, and the order must match this injector's create signature.
    this.doubleUpGamePresenterMembersInjector =
        DoubleUpGamePresenter_MembersInjector.create(
            provideUserInteractProvider,
            provideAppSettingsInteractProvider,
            provideDoubleUpGameInteractProvider);

    // Created here because the games info interact is the only consumer; it must precede that
    // interact's creation.
    this.gameInfoDataManagerProvider =
        new Provider<GameInfoDataManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public GameInfoDataManager get() {
            return Preconditions.checkNotNull(
                appComponent.gameInfoDataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Memoized, so JackpotPresenter and LastWinnerPresenter share one GamesInfoInteract.
    this.provideGamesInfoInteractProvider =
        DoubleCheck.provider(
            GamesModule_ProvideGamesInfoInteractFactory.create(
                builder.gamesModule, apiProvider, gameInfoDataManagerProvider));

    this.jackpotPresenterMembersInjector =
        JackpotPresenter_MembersInjector.create(provideGamesInfoInteractProvider);

    this.lastWinnerPresenterMembersInjector =
        LastWinnerPresenter_MembersInjector.create(provideGamesInfoInteractProvider);

    this.userLevelPresenterMembersInjector =
        UserLevelPresenter_MembersInjector.create(provideUserInteractProvider);

    this.authorizationPresenterMembersInjector =
        AuthorizationPresenter_MembersInjector.create(provideUserInteractProvider);

    this.registrationPresenterMembersInjector =
        RegistrationPresenter_MembersInjector.create(provideUserInteractProvider);

    this.userProfilePresenterMembersInjector =
        UserProfilePresenter_MembersInjector.create(provideUserInteractProvider);

    // Needs only the API. RechargeBalancePresenter is its single consumer in this component.
    this.provideBalanceRechargeInteractProvider =
        DoubleCheck.provider(
            AccountModule_ProvideBalanceRechargeInteractFactory.create(
                builder.accountModule, apiProvider));

    // The recharge provider comes first and the user provider second, matching this injector's
    // create parameter order.
    this.rechargeBalancePresenterMembersInjector =
        RechargeBalancePresenter_MembersInjector.create(
            provideBalanceRechargeInteractProvider, provideUserInteractProvider);

    this.accountHostPresenterMembersInjector =
        AccountHostPresenter_MembersInjector.create(provideUserInteractProvider);

    this.changeEmailPresenterMembersInjector =
        ChangeEmailPresenter_MembersInjector.create(provideUserInteractProvider);

    this.changePasswordPresenterMembersInjector =
        ChangePasswordPresenter_MembersInjector.create(provideUserInteractProvider);

    // Last assignment in initialize. Every provider it depends on is already set, so this injector
    // can go anywhere after provideUserInteractProvider.
    this.changeEthWalletPresenterMembersInjector =
        ChangeEthWalletPresenter_MembersInjector.create(provideUserInteractProvider);
  }

  /**
   * Each inject overload fills the presenter's fields from the providers captured in initialize.
   * Singleton-style interacts return the shared instance, while AppComponent-backed values are
   * fetched anew on each injection.
   */
  @Override
  public void inject(MainPresenter mainPresenter) {
    mainPresenterMembersInjector.injectMembers(mainPresenter);
  }

  @Override
  public void inject(MainMenuPresenter mainMenuPresenter) {
    mainMenuPresenterMembersInjector.injectMembers(mainMenuPresenter);
  }

  @Override
  public void inject(SupportPresenter supportPresenter) {
    supportPresenterMembersInjector.injectMembers(supportPresenter);
  }

  @Override
  public void inject(RecoverPasswordPresenter recoverPasswordPresenter) {
    recoverPasswordPresenterMembersInjector.injectMembers(recoverPasswordPresenter);
  }

  @Override
  public void inject(AppSettingsPresenter appSettingsPresenter) {
    appSettingsPresenterMembersInjector.injectMembers(appSettingsPresenter);
  }

  @Override
  public void inject(GameSelectionPresenter gameSelectionPresenter) {
    gameSelectionPresenterMembersInjector.injectMembers(gameSelectionPresenter);
  }

  @Override
  public void inject(DailyBonusPresenter dailyBonusPresenter) {
    dailyBonusPresenterMembersInjector.injectMembers(dailyBonusPresenter);
  }

  @Override
  public void inject(SlotMachineGamePresenter slotMachineGamePresenter) {
    // The slot machine presenter receives the user, game and settings interacts; the user and
    // settings interacts are the instances shared across presenters.
    slotMachineGamePresenterMembersInjector.injectMembers(slotMachineGamePresenter);
  }

  @Override
  public void inject(HighOrLowGamePresenter highOrLowGamePresenter) {
    highOrLowGamePresenterMembersInjector.injectMembers(highOrLowGamePresenter);
  }

  @Override
  public void inject(JokerPokerGamePresenter jokerPokerGamePresenter) {
    jokerPokerGamePresenterMembersInjector.injectMembers(jokerPokerGamePresenter);
  }

  @Override
  public void inject(DoubleUpGamePresenter doubleUpGamePresenter) {
    doubleUpGamePresenterMembersInjector.injectMembers(doubleUpGamePresenter);
  }

  @Override
  public void inject(JackpotPresenter jackpotPresenter) {
    // Jackpot and last winner presenters injected from the same component get the same
    // GamesInfoInteract object.
    jackpotPresenterMembersInjector.injectMembers(jackpotPresenter);
  }

  @Override
  public void inject(LastWinnerPresenter lastWinnerPresenter) {
    lastWinnerPresenterMembersInjector.injectMembers(lastWinnerPresenter);
  }

  @Override
  public void inject(UserLevelPresenter userLevelPresenter) {
    userLevelPresenterMembersInjector.injectMembers(userLevelPresenter);
  }

  @Override
  public void inject(AuthorizationPresenter authorizationPresenter) {
    authorizationPresenterMembersInjector.injectMembers(authorizationPresenter);
  }

  @Override
  public void inject(RegistrationPresenter registrationPresenter) {
    registrationPresenterMembersInjector.injectMembers(registrationPresenter);
  }

  @Override
  public void inject(UserProfilePresenter userProfilePresenter) {
    userProfilePresenterMembersInjector.injectMembers(userProfilePresenter);
  }

  @Override
  public void inject(RechargeBalancePresenter rechargeBalancePresenter) {
    // Fills both the recharge interact and the shared user interact.
    rechargeBalancePresenterMembersInjector.injectMembers(rechargeBalancePresenter);
  }

  @Override
  public void inject(AccountHostPresenter accountHostPresenter) {
    accountHostPresenterMembersInjector.injectMembers(accountHostPresenter);
  }

  @Override
  public void inject(ChangeEmailPresenter changeEmailPresenter) {
    changeEmailPresenterMembersInjector.injectMembers(changeEmailPresenter);
  }

  @Override
  public void inject(ChangePasswordPresenter changePasswordPresenter) {
    changePasswordPresenterMembersInjector.injectMembers(changePasswordPresenter);
  }

  @Override
  public void inject(ChangeEthWalletPresenter changeEthWalletPresenter) {
    // Like the other user screens, this presenter receives only the shared UserInteract.
    changeEthWalletPresenterMembersInjector.injectMembers(changeEthWalletPresenter);
  }

  /**
   * Collects construction inputs. Its constructor is private, so instances come only from
   * DaggerInteractComponent.builder().
   */
  public static final class Builder {
    /**
     * Stays null until set or until build() creates a default AccountModule.
     */
    private AccountModule accountModule;

    private GamesModule gamesModule;

    private AppSettingsModule appSettingsModule;

    /**
     * Required: build() fails without it, because every provider that reaches AppComponent depends
     * on it.
     */
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing modules are replaced with new default instances before the AppComponent check. A
     * missing AppComponent throws IllegalStateException, with a message naming its canonical class
     * name. Each call creates a separate component with its own memoized interacts, so two builds
     * from one Builder do not share a UserInteract.
     */
    public InteractComponent build() {
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (gamesModule == null) {
        this.gamesModule = new GamesModule();
      }
      if (appSettingsModule == null) {
        this.appSettingsModule = new AppSettingsModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInteractComponent(this);
    }

    /**
     * Passing null throws NullPointerException at once instead of silently falling back to the
     * default. A module given here replaces the one build() would otherwise create.
     */
    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    /**
     * Same null rule as accountModule. The supplied GamesModule is used by all five game-related
     * factories in initialize.
     */
    public Builder gamesModule(GamesModule gamesModule) {
      this.gamesModule = Preconditions.checkNotNull(gamesModule);
      return this;
    }

    /**
     * Same null rule. The module is used only for the app settings interact factory.
     */
    public Builder appSettingsModule(AppSettingsModule appSettingsModule) {
      this.appSettingsModule = Preconditions.checkNotNull(appSettingsModule);
      return this;
    }

    /**
     * Rejects null immediately. Calling this again before build() replaces the previous value;
     * after build(), it has no effect on components already built.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
