/*
 * Tells the MVP library how to create MainActivity's presenter and put it into the activity.
 * getPresenterFields returns one descriptor, for the mMainPresenter field; the library calls
 * providePresenter when it needs a new instance and bind to assign it to the field.
 */
package com.dalranor.xwin.ui.activity;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.dalranor.xwin.presentation.presenter.main.MainPresenter;

import java.util.ArrayList;
import java.util.List;

public class MainActivity$$PresentersBinder extends PresenterBinder<MainActivity> {

    @Override
    public List<PresenterField<MainActivity>> getPresenterFields() {
        List<PresenterField<MainActivity>> presenters = new ArrayList<>(1);
        presenters.add(new mMainPresenterBinder());
        return presenters;
    }

    public class mMainPresenterBinder extends PresenterField<MainActivity> {
        public mMainPresenterBinder() {
            // The descriptor gives the field name, a LOCAL presenter type, a null tag and
            // MainPresenter.class as the presenter's type.
            super("mMainPresenter",
                    PresenterType.LOCAL,
                    null,
                    MainPresenter.class);
        }

        @Override
        public void bind(MainActivity target, MvpPresenter presenter) {
            // Assigns straight into the field, so mMainPresenter must stay non-private and in this
            // package.
            target.mMainPresenter = (MainPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MainActivity delegated) {
            return new MainPresenter();
        }
    }

}
