/*
 * Tells Moxy how to fill ChangePasswordFragment's mChangePasswordPresenter field.
 * getPresenterFields returns a single descriptor. That descriptor's providePresenter builds a new
 * ChangePasswordPresenter, and its bind casts the presenter it receives and places it in the
 * fragment's field.
 */
package com.dalranor.xwin.ui.fragment.user;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.dalranor.xwin.presentation.presenter.user.ChangePasswordPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChangePasswordFragment$$PresentersBinder extends PresenterBinder<ChangePasswordFragment> {
    
    public class mChangePasswordPresenterBinder extends PresenterField<ChangePasswordFragment> {
        public mChangePasswordPresenterBinder() {
            // Registers the tag "mChangePasswordPresenter" with LOCAL type and a null presenter
            // id, naming ChangePasswordPresenter as the class that bind later casts to.
            super("mChangePasswordPresenter", PresenterType.LOCAL, null, ChangePasswordPresenter.class);
        }

        @Override
        public void bind(ChangePasswordFragment target, MvpPresenter presenter) {
            // The target field is package-private, which allows this same-package assignment.
            target.mChangePasswordPresenter = (ChangePasswordPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChangePasswordFragment target) {
            return new ChangePasswordPresenter();
        }
    }
    

    @Override
    public List<PresenterField<ChangePasswordFragment>> getPresenterFields() {
        ArrayList<PresenterField<ChangePasswordFragment>> presenters = new ArrayList<>();
        presenters.add(new mChangePasswordPresenterBinder());
        return presenters;
    }

}
