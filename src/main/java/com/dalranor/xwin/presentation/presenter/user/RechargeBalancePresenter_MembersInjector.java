/*
 * Fills the two injected interactor fields of a RechargeBalancePresenter from Dagger providers,
 * one provider per field. Instance injection sets both fields, and each static helper sets just
 * one of them.
 */
package com.dalranor.xwin.presentation.presenter.user;

import com.dalranor.xwin.interact.account.BalanceRechargeInteract;
import com.dalranor.xwin.interact.account.UserInteract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeBalancePresenter_MembersInjector
    implements MembersInjector<RechargeBalancePresenter> {
  /**
   * Both providers are fixed at construction, either directly or through the create factory, which
   * only wraps the constructor.
   */
  private final Provider<BalanceRechargeInteract> mBalanceRechargeInteractProvider;

  private final Provider<UserInteract> mUserInteractProvider;

  public RechargeBalancePresenter_MembersInjector(
      Provider<BalanceRechargeInteract> mBalanceRechargeInteractProvider,
      Provider<UserInteract> mUserInteractProvider) {
    this.mBalanceRechargeInteractProvider = mBalanceRechargeInteractProvider;
    this.mUserInteractProvider = mUserInteractProvider;
  }

  public static MembersInjector<RechargeBalancePresenter> create(
      Provider<BalanceRechargeInteract> mBalanceRechargeInteractProvider,
      Provider<UserInteract> mUserInteractProvider) {
    return new RechargeBalancePresenter_MembersInjector(mBalanceRechargeInteractProvider, mUserInteractProvider);
  }

  @Override
  public void injectMembers(RechargeBalancePresenter instance) {
    // A null instance fails fast here with a message; the static helpers below have no such check
    // and would throw on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The recharge interactor is set before the user interactor, and each provider is queried anew
    // on every call.
    instance.mBalanceRechargeInteract = mBalanceRechargeInteractProvider.get();
    instance.mUserInteract = mUserInteractProvider.get();
  }

  public static void injectMBalanceRechargeInteract(RechargeBalancePresenter instance,
      Provider<BalanceRechargeInteract> mBalanceRechargeInteractProvider) {
    instance.mBalanceRechargeInteract = mBalanceRechargeInteractProvider.get();
  }

  public static void injectMUserInteract(RechargeBalancePresenter instance,
      Provider<UserInteract> mUserInteractProvider) {
    instance.mUserInteract = mUserInteractProvider.get();
  }
}
