/*
 * Copies one instance from each of three Dagger providers into HighOrLowGamePresenter's
 * package-private interactor fields. The constructor and create only store the providers.
 * injectMembers calls get on every provider each time it runs, so whether instances are shared
 * depends on how each provider is scoped. The static inject methods set a single field from the
 * provider they are given.
 */
package com.dalranor.xwin.presentation.presenter.games;

import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.interact.game.HighOrLowGameInteract;
import com.dalranor.xwin.interact.settings.AppSettingsInteract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HighOrLowGamePresenter_MembersInjector implements MembersInjector<HighOrLowGamePresenter> {
  private final Provider<UserInteract> mUserInteractProvider;

  private final Provider<HighOrLowGameInteract> mHighOrLowGameInteractProvider;

  private final Provider<AppSettingsInteract> mSettingsInteractProvider;

  public HighOrLowGamePresenter_MembersInjector(
      Provider<UserInteract> mUserInteractProvider,
      Provider<HighOrLowGameInteract> mHighOrLowGameInteractProvider,
      Provider<AppSettingsInteract> mSettingsInteractProvider) {  
    this.mUserInteractProvider = mUserInteractProvider;
    this.mHighOrLowGameInteractProvider = mHighOrLowGameInteractProvider;
    this.mSettingsInteractProvider = mSettingsInteractProvider;
  }

  public static MembersInjector<HighOrLowGamePresenter> create(
      Provider<UserInteract> mUserInteractProvider,
      Provider<HighOrLowGameInteract> mHighOrLowGameInteractProvider,
      Provider<AppSettingsInteract> mSettingsInteractProvider) {  
      return new HighOrLowGamePresenter_MembersInjector(mUserInteractProvider, mHighOrLowGameInteractProvider, mSettingsInteractProvider);
  }

  @Override
  public void injectMembers(HighOrLowGamePresenter instance) {  
    // A null instance fails fast, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried in field order; if one throws, the fields after it are left unset.
    instance.mUserInteract = mUserInteractProvider.get();
    instance.mHighOrLowGameInteract = mHighOrLowGameInteractProvider.get();
    instance.mSettingsInteract = mSettingsInteractProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check for null, so a null instance fails on the
   * field write.
   */
  public static void injectMUserInteract(HighOrLowGamePresenter instance, Provider<UserInteract> mUserInteractProvider) {  
    instance.mUserInteract = mUserInteractProvider.get();
  }

  public static void injectMHighOrLowGameInteract(HighOrLowGamePresenter instance, Provider<HighOrLowGameInteract> mHighOrLowGameInteractProvider) {  
    instance.mHighOrLowGameInteract = mHighOrLowGameInteractProvider.get();
  }

  public static void injectMSettingsInteract(HighOrLowGamePresenter instance, Provider<AppSettingsInteract> mSettingsInteractProvider) {  
    instance.mSettingsInteract = mSettingsInteractProvider.get();
  }
}
