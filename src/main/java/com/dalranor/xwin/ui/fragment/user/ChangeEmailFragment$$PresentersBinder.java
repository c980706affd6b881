/*
 * Tells Moxy how to fill ChangeEmailFragment's mChangeEmailPresenter field. getPresenterFields
 * returns a single descriptor. That descriptor's providePresenter creates a new
 * ChangeEmailPresenter, and its bind casts the presenter the framework passes in and assigns it to
 * the fragment.
 */
package com.dalranor.xwin.ui.fragment.user;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.dalranor.xwin.presentation.presenter.user.ChangeEmailPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChangeEmailFragment$$PresentersBinder extends PresenterBinder<ChangeEmailFragment> {
    
    public class mChangeEmailPresenterBinder extends PresenterField<ChangeEmailFragment> {
        public mChangeEmailPresenterBinder() {
            // Registers the tag "mChangeEmailPresenter" with LOCAL type and a null presenter id,
            // and gives ChangeEmailPresenter as the class that bind casts to.
            super("mChangeEmailPresenter", PresenterType.LOCAL, null, ChangeEmailPresenter.class);
        }

        @Override
        public void bind(ChangeEmailFragment target, MvpPresenter presenter) {
            // The fragment's field is package-private, which permits this direct write from the
            // same package.
            target.mChangeEmailPresenter = (ChangeEmailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChangeEmailFragment target) {
            return new ChangeEmailPresenter();
        }
    }
    

    @Override
    public List<PresenterField<ChangeEmailFragment>> getPresenterFields() {
        ArrayList<PresenterField<ChangeEmailFragment>> presenters = new ArrayList<>();
        presenters.add(new mChangeEmailPresenterBinder());
        return presenters;
    }

}
