/*
 * Tells the MVP library how to build SupportFragment's presenter and store it in the fragment. The
 * only PresenterField returned describes mSupportPresenter. providePresenter makes a new
 * SupportPresenter, and bind writes the presenter it is given into that field. For that reason the
 * field must be accessible from this class.
 */
package com.dalranor.xwin.ui.fragment.support;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.dalranor.xwin.presentation.presenter.support.SupportPresenter;

import java.util.ArrayList;
import java.util.List;

public class SupportFragment$$PresentersBinder extends PresenterBinder<com.dalranor.xwin.ui.fragment.support.SupportFragment> {

    public class mSupportPresenterBinder extends PresenterField<com.dalranor.xwin.ui.fragment.support.SupportFragment> {
        public mSupportPresenterBinder() {
            // The field name, LOCAL type, null tag and presenter class describe this presenter to
            // the library.
            super("mSupportPresenter", PresenterType.LOCAL, null, com.dalranor.xwin.presentation.presenter.support.SupportPresenter.class);
        }

        @Override
        public void bind(com.dalranor.xwin.ui.fragment.support.SupportFragment target, MvpPresenter presenter) {
            // The cast assumes the library hands over a presenter of the registered class.
            target.mSupportPresenter = (com.dalranor.xwin.presentation.presenter.support.SupportPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(com.dalranor.xwin.ui.fragment.support.SupportFragment target) {
            // No arguments are needed; the target fragment is ignored.
            return new com.dalranor.xwin.presentation.presenter.support.SupportPresenter();
        }
    }

    @Override
    public List<PresenterField<com.dalranor.xwin.ui.fragment.support.SupportFragment>> getPresenterFields() {
        // Each call returns a new one-element list, matching the single injected presenter.
        List<PresenterField<com.dalranor.xwin.ui.fragment.support.SupportFragment>> presenters = new ArrayList<>();
        presenters.add(new mSupportPresenterBinder());
        return presenters;
    }
}
