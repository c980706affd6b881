/*
 * Reuses the single-input screen from BaseInputFiledFragment for changing the email address.
 * onViewCreated lets the base run first, then fills in the button, hint and title texts and sets
 * an email input type. The confirmed text goes to ChangeEmailPresenter.
 */
package com.dalranor.xwin.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.presenter.user.ChangeEmailPresenter;
import com.dalranor.xwin.ui.fragment.common.BaseInputFiledFragment;

public class ChangeEmailFragment extends BaseInputFiledFragment
{
    @InjectPresenter
    ChangeEmailPresenter mChangeEmailPresenter;

    public static ChangeEmailFragment newInstance()
    {
        return new ChangeEmailFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        // The base call comes before the inherited view fields are touched below.
        super.onViewCreated(view, savedInstanceState);

        mConfirmButton.setText(R.string.all_confirm);
        mBackwardsButton.setText(R.string.all_back);
        mHintText.setText(R.string.change_email_hint);
        mEditText.setHint(R.string.all_email);
        // The flags are OR-ed together: a text class, the email-address variation, and no
        // suggestions.
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        mTopBarView.setText(R.string.change_email_title);
    }

    /**
     * Forwards the confirmed text to the presenter unchanged, with no trimming here.
     */
    @Override
    protected void onConfirmInput(String inputText)
    {
        mChangeEmailPresenter.onInputConfirmed(inputText);
    }
}
