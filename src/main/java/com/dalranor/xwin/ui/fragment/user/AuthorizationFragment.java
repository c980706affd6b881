/*
 * Login screen that collects an email and a password and sends both to the presenter when login is
 * tapped. It also offers view methods the presenter uses to lock input, flash invalid fields,
 * drive the loading indicator and move on to the profile. Text is read from the fields only at
 * click time, so the presenter gets the contents as they are at that moment. Password recovery and
 * the move to the profile both go through the host router, cast to AuthorizationRouter.
 */
package com.dalranor.xwin.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.dalranor.xwin.presentation.presenter.user.AuthorizationPresenter;
import com.dalranor.xwin.presentation.view.user.AuthorizationView;
import com.dalranor.xwin.ui.elements.anim.TextHighlightAnimator;
import com.dalranor.xwin.ui.elements.common.TextButton;
import com.dalranor.xwin.ui.elements.common.indicator.RequestPerformingLoadingIndicator;
import com.dalranor.xwin.ui.fragment.common.BaseFragment;
import com.dalranor.xwin.ui.navigation.user.AuthorizationRouter;

public class AuthorizationFragment extends BaseFragment implements AuthorizationView
{
    @InjectPresenter
    AuthorizationPresenter mAuthorizationPresenter;

    /**
     * These views are assigned by AuthorizationFragment_ViewBinding once the layout is bound, and
     * set back to null by its unbind. They are usable only between those two calls.
     */
    @BindView(R.id.edit_text_user_authorization_email)
    EditText mEmailEditText;
    @BindView(R.id.edit_text_user_authorization_password)
    EditText mPasswordEditText;
    @BindView(R.id.text_button_user_authorization_forgot_password)
    TextView mForgotPassButton;
    @BindView(R.id.text_button_user_authorization_login)
    TextButton mLoginButton;
    @BindView(R.id.text_view_user_authorization_hint)
    TextView mAuthHint;

    @BindView(R.id.loading_indicator_user_authorization)
    RequestPerformingLoadingIndicator mLoadingIndicator;

    public static AuthorizationFragment newInstance()
    {
        return new AuthorizationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_user_authorization, container, false);
    }

    @OnClick(R.id.text_button_user_authorization_backwards)
    void onBackwardsButtonClicked()
    {
        onBackPressed();
    }

    @OnClick(R.id.text_button_user_authorization_login)
    void onLoginButtonClicked()
    {
        // Editable.toString never yields null, so empty fields arrive as empty strings; no
        // trimming or checks are done here.
        mAuthorizationPresenter.onLoginButtonClicked(mEmailEditText.getText().toString(),
                mPasswordEditText.getText().toString());
    }

    /**
     * Unlike login, this goes straight to the router without the presenter; the cast fails unless
     * the router implements AuthorizationRouter.
     */
    @OnClick(R.id.text_button_user_authorization_forgot_password)
    void onForgotPasswordClicked()
    {
        ((AuthorizationRouter) router()).navigateToRecoverPassword();
    }

    /**
     * Disables the email field, the password field and the forgot-password link, and dims the two
     * fields to 70 percent opacity. The login button is left untouched, and nothing in this class
     * turns these controls back on.
     */
    @Override
    public void disableAuthorization()
    {
        mEmailEditText.setEnabled(false);
        mEmailEditText.setAlpha(0.7f);
        mPasswordEditText.setEnabled(false);
        mPasswordEditText.setAlpha(0.7f);
        mForgotPassButton.setEnabled(false);
    }

    @Override
    public void highlightBadEmail()
    {
        TextHighlightAnimator.animate(mEmailEditText);
    }

    @Override
    public void highlightBadPassword()
    {
        TextHighlightAnimator.animate(mPasswordEditText);
    }

    @Override
    public void startLoadingIndicator()
    {
        mLoadingIndicator.startLoading();
    }

    /**
     * Passes the outcome flag to the indicator unchanged.
     */
    @Override
    public void finishLoadingIndicator(boolean success)
    {
        mLoadingIndicator.finishLoading(success);
    }

    @Override
    public void navigateToUserProfile()
    {
        ((AuthorizationRouter) router()).navigateToUserProfile();
    }
}
