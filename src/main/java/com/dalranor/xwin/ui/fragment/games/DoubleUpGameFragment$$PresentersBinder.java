/*
 * Tells the MVP library how to fill DoubleUpGameFragment's presenter field. getPresenterFields
 * returns a single field description. Its providePresenter asks the fragment to build the
 * presenter from its arguments, and its bind casts the presenter the library hands back and stores
 * it in mDoubleUpGamePresenter.
 */
package com.dalranor.xwin.ui.fragment.games;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.dalranor.xwin.presentation.presenter.games.DoubleUpGamePresenter;

import java.util.ArrayList;
import java.util.List;

public class DoubleUpGameFragment$$PresentersBinder extends PresenterBinder<DoubleUpGameFragment> {

    @Override
    public List<PresenterField<DoubleUpGameFragment>> getPresenterFields() {
        List<PresenterField<DoubleUpGameFragment>> list = new ArrayList<>();
        list.add(new mDoubleUpGamePresenterBinder());
        return list;
    }

    public class mDoubleUpGamePresenterBinder extends PresenterField<DoubleUpGameFragment> {
        public mDoubleUpGamePresenterBinder() {
            // Describes the field by its name as a string and by the DoubleUpGamePresenter class,
            // in the LOCAL scope with no tag of its own.
            super("mDoubleUpGamePresenter", PresenterType.LOCAL, null, DoubleUpGamePresenter.class);
        }

        @Override
        public void bind(DoubleUpGameFragment target, MvpPresenter presenter) {
            // The cast relies on the library passing back a DoubleUpGamePresenter, the class
            // declared in the constructor.
            target.mDoubleUpGamePresenter = (DoubleUpGamePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DoubleUpGameFragment target) {
            return target.provideDoubleUpGamePresenter();
        }
    }
}
