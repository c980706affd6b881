/*
 * Tells the MVP library how to create the settings presenter and attach it to an
 * AppSettingsFragment. getPresenterFields returns a single PresenterField describing the
 * fragment's mAppSettingsPresenter field. The library calls providePresenter to build an
 * AppSettingsPresenter and then calls bind to store it in the fragment. Because bind writes the
 * field directly from another class, that field cannot be private.
 */
package com.dalranor.xwin.ui.fragment.settings;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.dalranor.xwin.presentation.presenter.settings.AppSettingsPresenter;

import java.util.ArrayList;
import java.util.List;

public class AppSettingsFragment$$PresentersBinder extends PresenterBinder<com.dalranor.xwin.ui.fragment.settings.AppSettingsFragment> {

    public class mAppSettingsPresenterBinder extends PresenterField<com.dalranor.xwin.ui.fragment.settings.AppSettingsFragment> {
        public mAppSettingsPresenterBinder() {
            // The field name, the LOCAL presenter type, a null tag and the presenter class are
            // what the library uses to describe this presenter.
            super("mAppSettingsPresenter", PresenterType.LOCAL, null, com.dalranor.xwin.presentation.presenter.settings.AppSettingsPresenter.class);
        }

        @Override
        public void bind(com.dalranor.xwin.ui.fragment.settings.AppSettingsFragment target, MvpPresenter presenter) {
            // The cast relies on the library passing a presenter of the class given above, such as
            // the one providePresenter creates.
            target.mAppSettingsPresenter = (com.dalranor.xwin.presentation.presenter.settings.AppSettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(com.dalranor.xwin.ui.fragment.settings.AppSettingsFragment target) {
            // Builds a new presenter with no arguments; the target fragment is not used.
            return new com.dalranor.xwin.presentation.presenter.settings.AppSettingsPresenter();
        }
    }

    @Override
    public List<PresenterField<com.dalranor.xwin.ui.fragment.settings.AppSettingsFragment>> getPresenterFields() {
        // A new list is built on every call and holds exactly one entry, because the fragment
        // declares one injected presenter.
        List<PresenterField<com.dalranor.xwin.ui.fragment.settings.AppSettingsFragment>> presenters = new ArrayList<>();
        presenters.add(new mAppSettingsPresenterBinder());
        return presenters;
    }
}
