/*
 * Fills the injected user interactor field of a UserProfilePresenter from a Dagger provider. The
 * presenter's constructor then uses that field to subscribe to the user stream.
 */
package com.dalranor.xwin.presentation.presenter.user;

import com.dalranor.xwin.interact.account.UserInteract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfilePresenter_MembersInjector
    implements MembersInjector<UserProfilePresenter> {
  private final Provider<UserInteract> mUserInteractProvider;

  public UserProfilePresenter_MembersInjector(Provider<UserInteract> mUserInteractProvider) {
    this.mUserInteractProvider = mUserInteractProvider;
  }

  public static MembersInjector<UserProfilePresenter> create(
      Provider<UserInteract> mUserInteractProvider) {
    return new UserProfilePresenter_MembersInjector(mUserInteractProvider);
  }

  @Override
  public void injectMembers(UserProfilePresenter instance) {
    // Null instances are refused here with an explicit NullPointerException; the static helper has
    // no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserInteract = mUserInteractProvider.get();
  }

  public static void injectMUserInteract(UserProfilePresenter instance,
      Provider<UserInteract> mUserInteractProvider) {
    // Same assignment as injectMembers, for injecting this one field on its own.
    instance.mUserInteract = mUserInteractProvider.get();
  }
}
