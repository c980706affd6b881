/*
 * Tells the MVP library how to create RecoverPasswordFragment's presenter and hand it to the
 * fragment. getPresenterFields lists one PresenterField, for mRecoverPasswordPresenter.
 * providePresenter builds a new RecoverPasswordPresenter, and bind assigns the presenter it
 * receives to the fragment's field. The field is therefore written directly from this class, so it
 * must stay visible within the package.
 */
package com.dalranor.xwin.ui.fragment.support;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.dalranor.xwin.presentation.presenter.support.RecoverPasswordPresenter;

import java.util.ArrayList;
import java.util.List;

public class RecoverPasswordFragment$$PresentersBinder extends PresenterBinder<com.dalranor.xwin.ui.fragment.support.RecoverPasswordFragment> {

    public class mRecoverPasswordPresenterBinder extends PresenterField<com.dalranor.xwin.ui.fragment.support.RecoverPasswordFragment> {
        public mRecoverPasswordPresenterBinder() {
            // Describes the presenter to the library by field name, LOCAL presenter type, a null
            // tag and the presenter class.
            super("mRecoverPasswordPresenter", PresenterType.LOCAL, null, com.dalranor.xwin.presentation.presenter.support.RecoverPasswordPresenter.class);
        }

        @Override
        public void bind(com.dalranor.xwin.ui.fragment.support.RecoverPasswordFragment target, MvpPresenter presenter) {
            // The cast expects the presenter supplied by the library to be of the class registered
            // above.
            target.mRecoverPasswordPresenter = (com.dalranor.xwin.presentation.presenter.support.RecoverPasswordPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(com.dalranor.xwin.ui.fragment.support.RecoverPasswordFragment target) {
            // Created without arguments; nothing is taken from the target fragment.
            return new com.dalranor.xwin.presentation.presenter.support.RecoverPasswordPresenter();
        }
    }

    @Override
    public List<PresenterField<com.dalranor.xwin.ui.fragment.support.RecoverPasswordFragment>> getPresenterFields() {
        // A fresh list on each call, with one entry for the fragment's single injected presenter.
        List<PresenterField<com.dalranor.xwin.ui.fragment.support.RecoverPasswordFragment>> presenters = new ArrayList<>();
        presenters.add(new mRecoverPasswordPresenterBinder());
        return presenters;
    }
}
