/*
 * Collects an email and two password entries and passes them to the registration presenter, which
 * answers through the view methods here. Those methods lock the inputs, flash the fields that were
 * rejected and drive the request indicator. On request they also move on to the user profile
 * through the router.
 */
package com.dalranor.xwin.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.presenter.user.RegistrationPresenter;
import com.dalranor.xwin.presentation.view.user.RegistrationView;
import com.dalranor.xwin.ui.elements.anim.TextHighlightAnimator;
import com.dalranor.xwin.ui.elements.common.TextButton;
import com.dalranor.xwin.ui.elements.common.indicator.RequestPerformingLoadingIndicator;
import com.dalranor.xwin.ui.fragment.common.BaseFragment;
import com.dalranor.xwin.ui.navigation.user.RegistrationRouter;

public class RegistrationFragment extends BaseFragment implements RegistrationView {

    @InjectPresenter RegistrationPresenter mRegistrationPresenter;

    /**
     * These fields are filled by the view binding and are null after it is unbound.
     */
    @BindView(R.id.edit_text_registration_email) EditText mEmailEditText;
    @BindView(R.id.edit_text_registration_password) EditText mPasswordEditText;
    @BindView(R.id.edit_text_registration_repeat_password) EditText mRepeatPasswordEditText;
    @BindView(R.id.text_button_registration_register) TextButton mRegisterButton;
    @BindView(R.id.text_view_registration_hint) TextView mRegistrationHint;

    @BindView(R.id.loading_indicator_registration)
    RequestPerformingLoadingIndicator mLoadingIndicator;

    public static RegistrationFragment newInstance() {
        return new RegistrationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_registration, container, false);
    }

    @OnClick(R.id.text_button_registration_backwards)
    void onBackwardsClicked() {
        onBackPressed();
    }

    @OnClick(R.id.text_button_registration_register)
    void onRegisterButtonClicked() {
        // Sends the raw text of all three fields, untrimmed and unchecked; no validation happens
        // in this fragment.
        mRegistrationPresenter.onRegisterButtonClicked(
            mEmailEditText.getText().toString(),
            mPasswordEditText.getText().toString(),
            mRepeatPasswordEditText.getText().toString()
        );
    }

    @Override
    public void disableRegistration() {
        mEmailEditText.setEnabled(false);
        mEmailEditText.setAlpha(0.7f);

        mPasswordEditText.setEnabled(false);
        mPasswordEditText.setAlpha(0.7f);

        mRepeatPasswordEditText.setEnabled(false);
        mRepeatPasswordEditText.setAlpha(0.7f);
    }

    @Override
    public void highlightBadEmail() {
        TextHighlightAnimator.animate(mEmailEditText);
    }

    @Override
    public void highlightBadPassword() {
        // Both password fields are highlighted together, not just the first.
        TextHighlightAnimator.animate(mPasswordEditText);
        TextHighlightAnimator.animate(mRepeatPasswordEditText);
    }

    @Override
    public void startLoadingIndicator() {
        mLoadingIndicator.startLoading();
    }

    @Override
    public void finishLoadingIndicator(boolean performedSuccessfully) {
        // The success flag goes to the indicator unchanged.
        mLoadingIndicator.finishLoading(performedSuccessfully);
    }

    /**
     * Casts router() to RegistrationRouter; any other router type makes this throw
     * ClassCastException.
     */
    @Override
    public void navigateToUserProfile() {
        ((RegistrationRouter) router()).navigateToUserProfile();
    }
}
