/*
 * Password change screen that reads the current password, the new password and its repeat when
 * confirm is tapped, and passes all three to ChangePasswordPresenter. The view methods let the
 * presenter flash bad fields, clear the input and drive the loading indicator. The back button
 * defers to the base class's onBackPressed.
 */
package com.dalranor.xwin.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.presenter.user.ChangePasswordPresenter;
import com.dalranor.xwin.presentation.view.user.ChangePasswordView;
import com.dalranor.xwin.ui.elements.anim.TextHighlightAnimator;
import com.dalranor.xwin.ui.elements.common.indicator.RequestPerformingLoadingIndicator;
import com.dalranor.xwin.ui.fragment.common.BaseFragment;

public class ChangePasswordFragment extends BaseFragment implements ChangePasswordView
{
    @InjectPresenter
    ChangePasswordPresenter mChangePasswordPresenter;

    @BindView(R.id.edit_text_change_password_input_current_password)
    EditText mCurrentPasswordEditText;
    @BindView(R.id.edit_text_change_password_input_new_password)
    EditText mNewPasswordEditText;
    @BindView(R.id.edit_text_change_password_input_repeat_new_password)
    EditText mNewPasswordRepeatEditText;
    @BindView(R.id.change_password_loading_indicator)
    RequestPerformingLoadingIndicator mLoadingIndicator;

    public static ChangePasswordFragment newInstance()
    {
        return new ChangePasswordFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_change_password, container, false);
    }

    @OnClick(R.id.text_button_change_password_confirm)
    void onConfirmButtonClicked()
    {
        // All three values are sent as they stand, possibly empty. The two new-password entries
        // are not compared here.
        mChangePasswordPresenter.onInputConfirmed(
                mCurrentPasswordEditText.getText().toString(),
                mNewPasswordEditText.getText().toString(),
                mNewPasswordRepeatEditText.getText().toString());
    }

    @OnClick(R.id.text_button_change_password_backwards)
    void onBackwardsClicked()
    {
        onBackPressed();
    }

    @Override
    public void highLightBadCurrentPassword()
    {
        TextHighlightAnimator.animate(mCurrentPasswordEditText);
    }

    /**
     * A bad new password flashes both new-password fields, not only the first one.
     */
    @Override
    public void highLightBadNewPassword()
    {
        TextHighlightAnimator.animate(mNewPasswordEditText);
        TextHighlightAnimator.animate(mNewPasswordRepeatEditText);
    }

    /**
     * Empties all three fields, including the current password.
     */
    @Override
    public void clearInput()
    {
        mCurrentPasswordEditText.setText("");
        mNewPasswordEditText.setText("");
        mNewPasswordRepeatEditText.setText("");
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
}
