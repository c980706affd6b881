/*
 * Tells Moxy how to fill AuthorizationFragment's mAuthorizationPresenter field. getPresenterFields
 * returns a list with one field descriptor. The descriptor creates a new AuthorizationPresenter in
 * providePresenter, and bind casts the presenter the framework supplies and writes it into the
 * fragment.
 */
package com.dalranor.xwin.ui.fragment.user;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.dalranor.xwin.presentation.presenter.user.AuthorizationPresenter;

import java.util.ArrayList;
import java.util.List;

public class AuthorizationFragment$$PresentersBinder extends PresenterBinder<AuthorizationFragment> {
    
    public class mAuthorizationPresenterBinder extends PresenterField<AuthorizationFragment> {
        public mAuthorizationPresenterBinder() {
            // Uses the tag "mAuthorizationPresenter", LOCAL type and a null presenter id, and
            // names AuthorizationPresenter as the class, which must match the cast in bind.
            super("mAuthorizationPresenter", PresenterType.LOCAL, null, AuthorizationPresenter.class);
        }

        @Override
        public void bind(AuthorizationFragment target, MvpPresenter presenter) {
            // Direct assignment works because the field is package-private and this class is in
            // the same package.
            target.mAuthorizationPresenter = (AuthorizationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AuthorizationFragment target) {
            return new AuthorizationPresenter();
        }
    }
    

    @Override
    public List<PresenterField<AuthorizationFragment>> getPresenterFields() {
        ArrayList<PresenterField<AuthorizationFragment>> presenters = new ArrayList<>();
        presenters.add(new mAuthorizationPresenterBinder());
        return presenters;
    }

}
