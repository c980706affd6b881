/*
 * Writes the SupportInteract dependency into the package-visible field of a SupportPresenter,
 * calling the provider once for each injection.
 */
package com.dalranor.xwin.presentation.presenter.support;

import com.dalranor.xwin.interact.support.SupportInteract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportPresenter_MembersInjector implements MembersInjector<SupportPresenter> {
    private final Provider<SupportInteract> supportInteractProvider;

    public SupportPresenter_MembersInjector(Provider<SupportInteract> supportInteractProvider) {
        this.supportInteractProvider = supportInteractProvider;
    }

    public static MembersInjector<SupportPresenter> create(Provider<SupportInteract> supportInteractProvider) {
        return new SupportPresenter_MembersInjector(supportInteractProvider);
    }

    @Override 
    public void injectMembers(SupportPresenter instance) {
        // A null instance fails at once with an explicit NullPointerException, before the provider
        // is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.supportInteract = supportInteractProvider.get();
        }
    }

    /**
     * Static form of the same assignment. It does not check instance first.
     */
    public static void injectSupportInteract(SupportPresenter instance, Provider<SupportInteract> supportInteractProvider) {
        instance.supportInteract = supportInteractProvider.get();
    }
}
