/*
 * Fills DoubleUpGamePresenter's three injected fields from their Providers. The presenter's
 * constructor triggers this first, before its constructor body reads the user, settings and game
 * interacts.
 */
package com.dalranor.xwin.presentation.presenter.games;

import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.interact.game.DoubleUpGameInteract;
import com.dalranor.xwin.interact.settings.AppSettingsInteract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoubleUpGamePresenter_MembersInjector implements MembersInjector<DoubleUpGamePresenter> {
  private final Provider<UserInteract> mUserInteractProvider;

  private final Provider<AppSettingsInteract> mAppSettingsInteractProvider;

  private final Provider<DoubleUpGameInteract> mDoubleUpGameInteractProvider;

  /**
   * Providers are kept rather than instances, so each injection asks them again.
   */
  public DoubleUpGamePresenter_MembersInjector(Provider<UserInteract> mUserInteractProvider, Provider<AppSettingsInteract> mAppSettingsInteractProvider, Provider<DoubleUpGameInteract> mDoubleUpGameInteractProvider) {
    this.mUserInteractProvider = mUserInteractProvider;
    this.mAppSettingsInteractProvider = mAppSettingsInteractProvider;
    this.mDoubleUpGameInteractProvider = mDoubleUpGameInteractProvider;
  }

  public static MembersInjector<DoubleUpGamePresenter> create(Provider<UserInteract> mUserInteractProvider, Provider<AppSettingsInteract> mAppSettingsInteractProvider, Provider<DoubleUpGameInteract> mDoubleUpGameInteractProvider) {
    return new DoubleUpGamePresenter_MembersInjector(mUserInteractProvider, mAppSettingsInteractProvider, mDoubleUpGameInteractProvider);
  }

  @Override
  public void injectMembers(DoubleUpGamePresenter instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three fields are set in declaration order, and a provider that throws leaves the later
    // fields unset.
    instance.mUserInteract = mUserInteractProvider.get();
    instance.mAppSettingsInteract = mAppSettingsInteractProvider.get();
    instance.mDoubleUpGameInteract = mDoubleUpGameInteractProvider.get();
  }

  /**
   * The three static methods below set one field each from a fresh get(), for callers needing a
   * single dependency.
   */
  public static void injectMUserInteract(DoubleUpGamePresenter instance, Provider<UserInteract> mUserInteractProvider) {
    instance.mUserInteract = mUserInteractProvider.get();
  }

  public static void injectMAppSettingsInteract(DoubleUpGamePresenter instance, Provider<AppSettingsInteract> mAppSettingsInteractProvider) {
    instance.mAppSettingsInteract = mAppSettingsInteractProvider.get();
  }

  public static void injectMDoubleUpGameInteract(DoubleUpGamePresenter instance, Provider<DoubleUpGameInteract> mDoubleUpGameInteractProvider) {
    instance.mDoubleUpGameInteract = mDoubleUpGameInteractProvider.get();
  }
}
