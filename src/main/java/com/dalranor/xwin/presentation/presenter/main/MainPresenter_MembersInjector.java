/*
 * Dagger members injector for MainPresenter: it keeps one provider for each of three
 * package-private fields, holding the network connectivity, daily bonus and user interactors, and
 * fills the fields from those providers. injectMembers sets all three in one call. Each static
 * inject method sets a single field, so a caller using those has to call every one to populate the
 * presenter fully.
 */
package com.dalranor.xwin.presentation.presenter.main;

import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.interact.game.DailyBonusInteract;
import com.dalranor.xwin.interact.network.NetworkConnectivityInteract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<NetworkConnectivityInteract> mConnectivityManagerProvider;

  private final Provider<DailyBonusInteract> mDailyBonusInteractProvider;

  private final Provider<UserInteract> mUserInteractProvider;

  /**
   * The constructor and create take the providers in the same order as the fields: connectivity,
   * then daily bonus, then user.
   */
  public MainPresenter_MembersInjector(
      Provider<NetworkConnectivityInteract> mConnectivityManagerProvider,
      Provider<DailyBonusInteract> mDailyBonusInteractProvider,
      Provider<UserInteract> mUserInteractProvider) {
    this.mConnectivityManagerProvider = mConnectivityManagerProvider;
    this.mDailyBonusInteractProvider = mDailyBonusInteractProvider;
    this.mUserInteractProvider = mUserInteractProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<NetworkConnectivityInteract> mConnectivityManagerProvider,
      Provider<DailyBonusInteract> mDailyBonusInteractProvider,
      Provider<UserInteract> mUserInteractProvider) {
    return new MainPresenter_MembersInjector(
        mConnectivityManagerProvider,
        mDailyBonusInteractProvider,
        mUserInteractProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Null is rejected before any field is written, so a failed call leaves nothing half set; the
    // static methods skip this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get call yields a new or a shared instance depends on how the binding is scoped
    // in the component.
    instance.mConnectivityManager = mConnectivityManagerProvider.get();
    instance.mDailyBonusInteract = mDailyBonusInteractProvider.get();
    instance.mUserInteract = mUserInteractProvider.get();
  }

  public static void injectMConnectivityManager(MainPresenter instance,
      Provider<NetworkConnectivityInteract> mConnectivityManagerProvider) {
    instance.mConnectivityManager = mConnectivityManagerProvider.get();
  }

  public static void injectMDailyBonusInteract(MainPresenter instance,
      Provider<DailyBonusInteract> mDailyBonusInteractProvider) {
    instance.mDailyBonusInteract = mDailyBonusInteractProvider.get();
  }

  public static void injectMUserInteract(MainPresenter instance,
      Provider<UserInteract> mUserInteractProvider) {
    instance.mUserInteract = mUserInteractProvider.get();
  }
}
