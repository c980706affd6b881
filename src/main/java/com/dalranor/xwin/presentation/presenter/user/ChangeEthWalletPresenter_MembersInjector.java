/*
 * Writes the UserInteract dependency into the package-visible field of a ChangeEthWalletPresenter,
 * calling the provider once for each injection.
 */
package com.dalranor.xwin.presentation.presenter.user;

import com.dalranor.xwin.interact.account.UserInteract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEthWalletPresenter_MembersInjector implements MembersInjector<ChangeEthWalletPresenter> {
    private final Provider<UserInteract> mUserInteractProvider;

    public ChangeEthWalletPresenter_MembersInjector(Provider<UserInteract> mUserInteractProvider) {
        this.mUserInteractProvider = mUserInteractProvider;
    }

    public static MembersInjector<ChangeEthWalletPresenter> create(Provider<UserInteract> mUserInteractProvider) {
        return new ChangeEthWalletPresenter_MembersInjector(mUserInteractProvider);
    }

    @Override 
    public void injectMembers(ChangeEthWalletPresenter instance) {
        // A null instance fails at once with an explicit NullPointerException, before the provider
        // is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mUserInteract = mUserInteractProvider.get();
        }
    }

    /**
     * Static form of the single-field assignment. It does not check instance first.
     */
    public static void injectMUserInteract(ChangeEthWalletPresenter instance, Provider<UserInteract> mUserInteractProvider) {
        instance.mUserInteract = mUserInteractProvider.get();
    }
}
