/*
 * Dagger members injector for MainMenuPresenter: it keeps a provider of UserInteract and assigns
 * provider.get() to the presenter's package-private mUserInteract field, through either
 * injectMembers or the static helper.
 */
package com.dalranor.xwin.presentation.presenter.main;

import com.dalranor.xwin.interact.account.UserInteract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMenuPresenter_MembersInjector implements MembersInjector<MainMenuPresenter> {
  private final Provider<UserInteract> mUserInteractProvider;

  public MainMenuPresenter_MembersInjector(Provider<UserInteract> mUserInteractProvider) {
    this.mUserInteractProvider = mUserInteractProvider;
  }

  public static MembersInjector<MainMenuPresenter> create(
      Provider<UserInteract> mUserInteractProvider) {
    return new MainMenuPresenter_MembersInjector(mUserInteractProvider);
  }

  @Override
  public void injectMembers(MainMenuPresenter instance) {
    // A null instance is rejected with a NullPointerException, whereas the static
    // injectMUserInteract skips this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserInteract = mUserInteractProvider.get();
  }

  public static void injectMUserInteract(MainMenuPresenter instance,
      Provider<UserInteract> mUserInteractProvider) {
    instance.mUserInteract = mUserInteractProvider.get();
  }
}
