/*
 * Dagger members injector for LastWinnerPresenter that stores one provider for the games info
 * interact and, on injectMembers, assigns a value from it to the presenter's field, rejecting a
 * null target with a NullPointerException. The static injectMGamesInfoInteract sets the same field
 * from any given provider without that null check.
 */
package com.dalranor.xwin.presentation.presenter.games;

import com.dalranor.xwin.interact.game.GamesInfoInteract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LastWinnerPresenter_MembersInjector implements MembersInjector<LastWinnerPresenter> {
  private final Provider<GamesInfoInteract> mGamesInfoInteractProvider;

  public LastWinnerPresenter_MembersInjector(Provider<GamesInfoInteract> mGamesInfoInteractProvider) {
    this.mGamesInfoInteractProvider = mGamesInfoInteractProvider;
  }

  @Override
  public void injectMembers(LastWinnerPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGamesInfoInteract = mGamesInfoInteractProvider.get();
  }

  public static MembersInjector<LastWinnerPresenter> create(Provider<GamesInfoInteract> mGamesInfoInteractProvider) {
    return new LastWinnerPresenter_MembersInjector(mGamesInfoInteractProvider);
  }

  public static void injectMGamesInfoInteract(LastWinnerPresenter instance, Provider<GamesInfoInteract> mGamesInfoInteractProvider) {
    instance.mGamesInfoInteract = mGamesInfoInteractProvider.get();
  }
}
