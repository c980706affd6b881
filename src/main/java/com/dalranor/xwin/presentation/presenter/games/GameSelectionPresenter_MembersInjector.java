/*
 * Fills GameSelectionPresenter's injected UserInteract from a Provider. The presenter's
 * constructor triggers this before subscribing to the user stream.
 */
package com.dalranor.xwin.presentation.presenter.games;

import com.dalranor.xwin.interact.account.UserInteract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameSelectionPresenter_MembersInjector implements MembersInjector<GameSelectionPresenter> {
  private final Provider<UserInteract> mUserInteractProvider;

  public GameSelectionPresenter_MembersInjector(Provider<UserInteract> mUserInteractProvider) {
    this.mUserInteractProvider = mUserInteractProvider;
  }

  public static MembersInjector<GameSelectionPresenter> create(Provider<UserInteract> mUserInteractProvider) {
    return new GameSelectionPresenter_MembersInjector(mUserInteractProvider);
  }

  @Override
  public void injectMembers(GameSelectionPresenter instance) {
    // A null target is rejected up front.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserInteract = mUserInteractProvider.get();
  }

  /**
   * Static form that sets only this field from a fresh get().
   */
  public static void injectMUserInteract(GameSelectionPresenter instance, Provider<UserInteract> mUserInteractProvider) {
    instance.mUserInteract = mUserInteractProvider.get();
  }
}
