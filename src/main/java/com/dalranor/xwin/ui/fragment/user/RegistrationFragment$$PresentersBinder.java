/*
 * Registers the RegistrationFragment's single presenter with the MVP library. The descriptor gives
 * the field name, local scope and no explicit tag. It builds a new RegistrationPresenter on
 * request and writes the supplied instance into the fragment.
 */
package com.dalranor.xwin.ui.fragment.user;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.dalranor.xwin.presentation.presenter.user.RegistrationPresenter;

import java.util.ArrayList;
import java.util.List;

public class RegistrationFragment$$PresentersBinder extends PresenterBinder<RegistrationFragment> {

    public class mRegistrationPresenterBinder extends PresenterField<RegistrationFragment> {
        public mRegistrationPresenterBinder() {
            super("mRegistrationPresenter", PresenterType.LOCAL, null, RegistrationPresenter.class);
        }

        @Override
        public void bind(RegistrationFragment target, MvpPresenter presenter) {
            target.mRegistrationPresenter = (RegistrationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationFragment target) {
            // The target is not used; every presenter made here starts with no arguments and no
            // state from the fragment.
            return new RegistrationPresenter();
        }
    }

    @Override
    public List<PresenterField<RegistrationFragment>> getPresenterFields() {
        List<PresenterField<RegistrationFragment>> result = new ArrayList<>();
        result.add(new mRegistrationPresenterBinder());
        return result;
    }
}
