/*
 * Sets JackpotPresenter's games-info interactor field from a Dagger provider. injectMembers
 * rejects a null instance with NullPointerException and calls get on the provider once per
 * injection. The static method does the same field write without the null check.
 */
package com.dalranor.xwin.presentation.presenter.games;

import com.dalranor.xwin.interact.game.GamesInfoInteract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JackpotPresenter_MembersInjector implements MembersInjector<JackpotPresenter> {
  private final Provider<GamesInfoInteract> mGamesInfoInteractProvider;

  public JackpotPresenter_MembersInjector(
      Provider<GamesInfoInteract> mGamesInfoInteractProvider) {  
    this.mGamesInfoInteractProvider = mGamesInfoInteractProvider;
  }

  public static MembersInjector<JackpotPresenter> create(
      Provider<GamesInfoInteract> mGamesInfoInteractProvider) {  
      return new JackpotPresenter_MembersInjector(mGamesInfoInteractProvider);
  }

  @Override
  public void injectMembers(JackpotPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection fetches a fresh value from the provider; sharing depends on the provider's
    // scope.
    instance.mGamesInfoInteract = mGamesInfoInteractProvider.get();
  }

  public static void injectMGamesInfoInteract(JackpotPresenter instance, Provider<GamesInfoInteract> mGamesInfoInteractProvider) {  
    instance.mGamesInfoInteract = mGamesInfoInteractProvider.get();
  }
}
