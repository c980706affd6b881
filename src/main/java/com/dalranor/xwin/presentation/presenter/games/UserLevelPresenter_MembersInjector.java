/*
 * Dagger members injector for UserLevelPresenter: it holds a provider of UserInteract and writes
 * provider.get() into the presenter's package-private mUserInteract field, through either
 * injectMembers or the static helper.
 */
package com.dalranor.xwin.presentation.presenter.games;

import com.dalranor.xwin.interact.account.UserInteract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLevelPresenter_MembersInjector implements MembersInjector<UserLevelPresenter> {
  private final Provider<UserInteract> mUserInteractProvider;

  public UserLevelPresenter_MembersInjector(Provider<UserInteract> mUserInteractProvider) {
    this.mUserInteractProvider = mUserInteractProvider;
  }

  public static MembersInjector<UserLevelPresenter> create(
      Provider<UserInteract> mUserInteractProvider) {
    return new UserLevelPresenter_MembersInjector(mUserInteractProvider);
  }

  @Override
  public void injectMembers(UserLevelPresenter instance) {
    // A null instance fails at once with a NullPointerException, whereas the static
    // injectMUserInteract has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserInteract = mUserInteractProvider.get();
  }

  public static void injectMUserInteract(UserLevelPresenter instance,
      Provider<UserInteract> mUserInteractProvider) {
    instance.mUserInteract = mUserInteractProvider.get();
  }
}
