/*
 * Tells Moxy how to fill ChangeEthWalletFragment's mChangeEthWalletPresenter field.
 * getPresenterFields returns one descriptor. The descriptor creates a fresh
 * ChangeEthWalletPresenter in providePresenter, and bind casts the framework's presenter and
 * stores it in the fragment.
 */
package com.dalranor.xwin.ui.fragment.user;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.dalranor.xwin.presentation.presenter.user.ChangeEthWalletPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChangeEthWalletFragment$$PresentersBinder extends PresenterBinder<ChangeEthWalletFragment> {
    
    public class mChangeEthWalletPresenterBinder extends PresenterField<ChangeEthWalletFragment> {
        public mChangeEthWalletPresenterBinder() {
            // Uses the tag "mChangeEthWalletPresenter", LOCAL type and a null presenter id, with
            // ChangeEthWalletPresenter as the declared class; that class must agree with the cast
            // in bind.
            super("mChangeEthWalletPresenter", PresenterType.LOCAL, null, ChangeEthWalletPresenter.class);
        }

        @Override
        public void bind(ChangeEthWalletFragment target, MvpPresenter presenter) {
            // The field is package-private, so this class in the same package can set it directly.
            target.mChangeEthWalletPresenter = (ChangeEthWalletPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChangeEthWalletFragment target) {
            return new ChangeEthWalletPresenter();
        }
    }
    

    @Override
    public List<PresenterField<ChangeEthWalletFragment>> getPresenterFields() {
        ArrayList<PresenterField<ChangeEthWalletFragment>> presenters = new ArrayList<>();
        presenters.add(new mChangeEthWalletPresenterBinder());
        return presenters;
    }

}
