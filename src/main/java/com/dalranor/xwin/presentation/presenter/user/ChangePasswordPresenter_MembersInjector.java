/*
 * Fills the injected user interactor field of a ChangePasswordPresenter from a Dagger provider.
 * The field is package-private, so this class in the same package can assign it directly.
 */
package com.dalranor.xwin.presentation.presenter.user;

import com.dalranor.xwin.interact.account.UserInteract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordPresenter_MembersInjector implements MembersInjector<ChangePasswordPresenter> {
  private final Provider<UserInteract> mUserInteractProvider;

  public ChangePasswordPresenter_MembersInjector(Provider<UserInteract> mUserInteractProvider) {
    this.mUserInteractProvider = mUserInteractProvider;
  }

  public static MembersInjector<ChangePasswordPresenter> create(
      Provider<UserInteract> mUserInteractProvider) {
    return new ChangePasswordPresenter_MembersInjector(mUserInteractProvider);
  }

  @Override
  public void injectMembers(ChangePasswordPresenter instance) {
    // Instance injection rejects null up front, while the static injectMUserInteract below assigns
    // without that check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so whether instances are shared depends on the
    // provider's binding.
    instance.mUserInteract = mUserInteractProvider.get();
  }

  public static void injectMUserInteract(ChangePasswordPresenter instance,
      Provider<UserInteract> mUserInteractProvider) {
    instance.mUserInteract = mUserInteractProvider.get();
  }
}
