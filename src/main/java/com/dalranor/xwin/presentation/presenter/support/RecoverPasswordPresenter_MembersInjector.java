/*
 * Writes the SupportInteract dependency into the package-visible field of a
 * RecoverPasswordPresenter, calling the provider once for each injection.
 */
package com.dalranor.xwin.presentation.presenter.support;

import com.dalranor.xwin.interact.support.SupportInteract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoverPasswordPresenter_MembersInjector implements MembersInjector<RecoverPasswordPresenter> {
    private final Provider<SupportInteract> mSupportInteractProvider;

    public RecoverPasswordPresenter_MembersInjector(Provider<SupportInteract> mSupportInteractProvider) {
        this.mSupportInteractProvider = mSupportInteractProvider;
    }

    public static MembersInjector<RecoverPasswordPresenter> create(Provider<SupportInteract> mSupportInteractProvider) {
        return new RecoverPasswordPresenter_MembersInjector(mSupportInteractProvider);
    }

    @Override 
    public void injectMembers(RecoverPasswordPresenter instance) {
        // A null instance fails at once with an explicit NullPointerException, and the provider is
        // never called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mSupportInteract = mSupportInteractProvider.get();
        }
    }

    /**
     * Static form of the same single-field assignment. It does not check instance first.
     */
    public static void injectMSupportInteract(RecoverPasswordPresenter instance, Provider<SupportInteract> mSupportInteractProvider) {
        instance.mSupportInteract = mSupportInteractProvider.get();
    }
}
