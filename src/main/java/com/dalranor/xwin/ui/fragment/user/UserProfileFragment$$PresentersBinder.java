/*
 * Lets the MVP library create and inject the UserProfileFragment's presenter. The single field
 * descriptor declares local scope with no explicit tag. It makes a new UserProfilePresenter
 * without arguments and assigns the instance it receives to the fragment's field.
 */
package com.dalranor.xwin.ui.fragment.user;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.dalranor.xwin.presentation.presenter.user.UserProfilePresenter;

import java.util.ArrayList;
import java.util.List;

public class UserProfileFragment$$PresentersBinder extends PresenterBinder<UserProfileFragment> {

    public class mUserProfilePresenterBinder extends PresenterField<UserProfileFragment> {
        public mUserProfilePresenterBinder() {
            super("mUserProfilePresenter", PresenterType.LOCAL, null, UserProfilePresenter.class);
        }

        @Override
        public void bind(UserProfileFragment target, MvpPresenter presenter) {
            target.mUserProfilePresenter = (UserProfilePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(UserProfileFragment target) {
            return new UserProfilePresenter();
        }
    }

    @Override
    public List<PresenterField<UserProfileFragment>> getPresenterFields() {
        List<PresenterField<UserProfileFragment>> result = new ArrayList<>();
        result.add(new mUserProfilePresenterBinder());
        return result;
    }
}
