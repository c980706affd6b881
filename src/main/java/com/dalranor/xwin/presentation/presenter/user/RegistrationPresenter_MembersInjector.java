/*
 * Fills the injected user interactor field of a RegistrationPresenter from a Dagger provider,
 * either through injectMembers or through the static injectMUserInteract helper.
 */
package com.dalranor.xwin.presentation.presenter.user;

import com.dalranor.xwin.interact.account.UserInteract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationPresenter_MembersInjector implements MembersInjector<RegistrationPresenter> {
  private final Provider<UserInteract> mUserInteractProvider;

  public RegistrationPresenter_MembersInjector(Provider<UserInteract> mUserInteractProvider) {
    this.mUserInteractProvider = mUserInteractProvider;
  }

  public static MembersInjector<RegistrationPresenter> create(
      Provider<UserInteract> mUserInteractProvider) {
    return new RegistrationPresenter_MembersInjector(mUserInteractProvider);
  }

  @Override
  public void injectMembers(RegistrationPresenter instance) {
    // Null is rejected with an explicit message only on this path; the static helper dereferences
    // the instance directly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection rather than once at construction.
    instance.mUserInteract = mUserInteractProvider.get();
  }

  public static void injectMUserInteract(RegistrationPresenter instance,
      Provider<UserInteract> mUserInteractProvider) {
    instance.mUserInteract = mUserInteractProvider.get();
  }
}
