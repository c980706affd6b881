/*
 * Tells the MVP library how to supply the RechargeBalanceFragment's presenter. The single field
 * descriptor names the field and gives it local scope with no explicit tag. It creates a fresh
 * RechargeBalancePresenter when the library needs one and assigns the instance the library hands
 * back into the fragment's field.
 */
package com.dalranor.xwin.ui.fragment.user;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.dalranor.xwin.presentation.presenter.user.RechargeBalancePresenter;

import java.util.ArrayList;
import java.util.List;

public class RechargeBalanceFragment$$PresentersBinder extends PresenterBinder<RechargeBalanceFragment> {

    public class mRechargeBalancePresenterBinder extends PresenterField<RechargeBalanceFragment> {
        public mRechargeBalancePresenterBinder() {
            super("mRechargeBalancePresenter", PresenterType.LOCAL, null, RechargeBalancePresenter.class);
        }

        @Override
        public void bind(RechargeBalanceFragment target, MvpPresenter presenter) {
            // The cast relies on the library passing an instance made by providePresenter for this
            // field.
            target.mRechargeBalancePresenter = (RechargeBalancePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RechargeBalanceFragment target) {
            return new RechargeBalancePresenter();
        }
    }

    @Override
    public List<PresenterField<RechargeBalanceFragment>> getPresenterFields() {
        List<PresenterField<RechargeBalanceFragment>> result = new ArrayList<>();
        result.add(new mRechargeBalancePresenterBinder());
        return result;
    }
}
