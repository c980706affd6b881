/*
 * Tells Moxy how to fill AccountFragment's mAccountPresenter field. getPresenterFields returns a
 * list holding one field descriptor. That descriptor's providePresenter builds a new
 * AccountPresenter, and its bind casts whatever presenter the framework hands back and stores it
 * in the fragment.
 */
package com.dalranor.xwin.ui.fragment.user;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.dalranor.xwin.presentation.presenter.user.AccountPresenter;

import java.util.ArrayList;
import java.util.List;

public class AccountFragment$$PresentersBinder extends PresenterBinder<AccountFragment> {
    
    public class mAccountPresenterBinder extends PresenterField<AccountFragment> {
        public mAccountPresenterBinder() {
            // Registers the field under the tag "mAccountPresenter" with LOCAL type and a null
            // presenter id, and declares AccountPresenter as the presenter class the cast in bind
            // expects.
            super("mAccountPresenter", PresenterType.LOCAL, null, AccountPresenter.class);
        }

        @Override
        public void bind(AccountFragment target, MvpPresenter presenter) {
            // The field is package-private in AccountFragment, which lets this class in the same
            // package assign it directly.
            target.mAccountPresenter = (AccountPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountFragment target) {
            return new AccountPresenter();
        }
    }
    

    @Override
    public List<PresenterField<AccountFragment>> getPresenterFields() {
        ArrayList<PresenterField<AccountFragment>> presenters = new ArrayList<>();
        presenters.add(new mAccountPresenterBinder());
        return presenters;
    }

}
