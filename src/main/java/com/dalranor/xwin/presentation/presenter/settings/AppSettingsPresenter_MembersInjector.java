/*
 * Dagger members injector for AppSettingsPresenter: it holds providers for UserInteract and
 * AppSettingsInteract and writes their get results into the presenter's package-private fields of
 * the same names.
 */
package com.dalranor.xwin.presentation.presenter.settings;

import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.interact.settings.AppSettingsInteract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSettingsPresenter_MembersInjector
    implements MembersInjector<AppSettingsPresenter> {
  private final Provider<UserInteract> mUserInteractProvider;

  private final Provider<AppSettingsInteract> mSettingsInteractProvider;

  /**
   * Providers are taken user first and settings second, and create passes them on in that order.
   */
  public AppSettingsPresenter_MembersInjector(
      Provider<UserInteract> mUserInteractProvider,
      Provider<AppSettingsInteract> mSettingsInteractProvider) {
    this.mUserInteractProvider = mUserInteractProvider;
    this.mSettingsInteractProvider = mSettingsInteractProvider;
  }

  public static MembersInjector<AppSettingsPresenter> create(
      Provider<UserInteract> mUserInteractProvider,
      Provider<AppSettingsInteract> mSettingsInteractProvider) {
    return new AppSettingsPresenter_MembersInjector(
        mUserInteractProvider, mSettingsInteractProvider);
  }

  @Override
  public void injectMembers(AppSettingsPresenter instance) {
    // A null instance throws before either field is assigned; the static helpers below have no
    // null check and would fail on dereference instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserInteract = mUserInteractProvider.get();
    instance.mSettingsInteract = mSettingsInteractProvider.get();
  }

  /**
   * Each static helper sets one field only; the presenter reads both fields, so both helpers are
   * needed for a full injection.
   */
  public static void injectMUserInteract(
      AppSettingsPresenter instance, Provider<UserInteract> mUserInteractProvider) {
    instance.mUserInteract = mUserInteractProvider.get();
  }

  public static void injectMSettingsInteract(
      AppSettingsPresenter instance, Provider<AppSettingsInteract> mSettingsInteractProvider) {
    instance.mSettingsInteract = mSettingsInteractProvider.get();
  }
}
