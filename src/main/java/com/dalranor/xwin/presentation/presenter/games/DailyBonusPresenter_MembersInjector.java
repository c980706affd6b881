/*
 * Fills DailyBonusPresenter's injected field from a Provider. The presenter's constructor triggers
 * this through the application's interact component, so the interact is set before the constructor
 * body continues.
 */
package com.dalranor.xwin.presentation.presenter.games;

import com.dalranor.xwin.interact.game.DailyBonusInteract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyBonusPresenter_MembersInjector implements MembersInjector<DailyBonusPresenter> {
  private final Provider<DailyBonusInteract> mDailyBonusInteractProvider;

  public DailyBonusPresenter_MembersInjector(Provider<DailyBonusInteract> mDailyBonusInteractProvider) {
    this.mDailyBonusInteractProvider = mDailyBonusInteractProvider;
  }

  public static MembersInjector<DailyBonusPresenter> create(Provider<DailyBonusInteract> mDailyBonusInteractProvider) {
    return new DailyBonusPresenter_MembersInjector(mDailyBonusInteractProvider);
  }

  @Override
  public void injectMembers(DailyBonusPresenter instance) {
    // A null target is rejected up front instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDailyBonusInteract = mDailyBonusInteractProvider.get();
  }

  /**
   * Static form that sets only this field; get() is called anew on every call, so a provider
   * without scoping may hand out a fresh instance each time.
   */
  public static void injectMDailyBonusInteract(DailyBonusPresenter instance, Provider<DailyBonusInteract> mDailyBonusInteractProvider) {
    instance.mDailyBonusInteract = mDailyBonusInteractProvider.get();
  }
}
