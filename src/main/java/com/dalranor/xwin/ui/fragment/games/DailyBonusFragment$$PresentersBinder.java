/*
 * Tells the MVP library how to fill the fragment's presenter field. getPresenterFields returns a
 * single field description. Its providePresenter asks the fragment to build the presenter, and its
 * bind casts the presenter the library hands back and stores it in the fragment's
 * mDailyBonusPresenter field.
 */
package com.dalranor.xwin.ui.fragment.games;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.dalranor.xwin.presentation.presenter.games.DailyBonusPresenter;

import java.util.ArrayList;
import java.util.List;

public class DailyBonusFragment$$PresentersBinder extends PresenterBinder<DailyBonusFragment> {

    @Override
    public List<PresenterField<DailyBonusFragment>> getPresenterFields() {
        List<PresenterField<DailyBonusFragment>> list = new ArrayList<>();
        list.add(new mDailyBonusPresenterBinder());
        return list;
    }

    public class mDailyBonusPresenterBinder extends PresenterField<DailyBonusFragment> {
        public mDailyBonusPresenterBinder() {
            // Describes the field by its name as a string and by the DailyBonusPresenter class, in
            // the LOCAL scope with no tag of its own.
            super("mDailyBonusPresenter", PresenterType.LOCAL, null, DailyBonusPresenter.class);
        }

        @Override
        public void bind(DailyBonusFragment target, MvpPresenter presenter) {
            // The cast relies on the library passing back a DailyBonusPresenter, the class
            // declared in the constructor.
            target.mDailyBonusPresenter = (DailyBonusPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DailyBonusFragment target) {
            return target.provideDailyBonusPresenter();
        }
    }
}
