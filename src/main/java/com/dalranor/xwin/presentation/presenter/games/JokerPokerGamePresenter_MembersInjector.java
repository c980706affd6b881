/*
 * Dagger members injector for JokerPokerGamePresenter: it keeps three providers and, on
 * injectMembers, pulls one value from each into the presenter's package-visible user, game and
 * settings interact fields. The create factory and the constructor only store the providers, so
 * nothing is fetched until injection runs. The static inject methods each fill a single field from
 * a given provider, without the null check that injectMembers performs.
 */
package com.dalranor.xwin.presentation.presenter.games;

import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.interact.game.JokerPokerGameInteract;
import com.dalranor.xwin.interact.settings.AppSettingsInteract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JokerPokerGamePresenter_MembersInjector implements MembersInjector<JokerPokerGamePresenter> {
  private final Provider<UserInteract> mUserInteractProvider;

  private final Provider<JokerPokerGameInteract> mJPGameInteractProvider;

  private final Provider<AppSettingsInteract> mSettingsInteractProvider;

  public JokerPokerGamePresenter_MembersInjector(Provider<UserInteract> mUserInteractProvider, Provider<JokerPokerGameInteract> mJPGameInteractProvider, Provider<AppSettingsInteract> mSettingsInteractProvider) {
    this.mUserInteractProvider = mUserInteractProvider;
    this.mJPGameInteractProvider = mJPGameInteractProvider;
    this.mSettingsInteractProvider = mSettingsInteractProvider;
  }

  @Override
  public void injectMembers(JokerPokerGamePresenter instance) {
    // A null target fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, with one get call per provider for each injection.
    instance.mUserInteract = mUserInteractProvider.get();
    instance.mJPGameInteract = mJPGameInteractProvider.get();
    instance.mSettingsInteract = mSettingsInteractProvider.get();
  }

  public static MembersInjector<JokerPokerGamePresenter> create(Provider<UserInteract> mUserInteractProvider, Provider<JokerPokerGameInteract> mJPGameInteractProvider, Provider<AppSettingsInteract> mSettingsInteractProvider) {
    return new JokerPokerGamePresenter_MembersInjector(mUserInteractProvider, mJPGameInteractProvider, mSettingsInteractProvider);
  }

  public static void injectMUserInteract(JokerPokerGamePresenter instance, Provider<UserInteract> mUserInteractProvider) {
    instance.mUserInteract = mUserInteractProvider.get();
  }

  public static void injectMJPGameInteract(JokerPokerGamePresenter instance, Provider<JokerPokerGameInteract> mJPGameInteractProvider) {
    instance.mJPGameInteract = mJPGameInteractProvider.get();
  }

  public static void injectMSettingsInteract(JokerPokerGamePresenter instance, Provider<AppSettingsInteract> mSettingsInteractProvider) {
    instance.mSettingsInteract = mSettingsInteractProvider.get();
  }
}
