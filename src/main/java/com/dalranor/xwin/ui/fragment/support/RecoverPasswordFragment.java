/*
 * Sets up the shared input-field screen for password recovery. After the base view is ready, it
 * relabels the buttons, hint and top bar and turns the field into e-mail entry. When the base
 * fragment reports a confirmed input, the text goes unchanged to RecoverPasswordPresenter.
 */
package com.dalranor.xwin.ui.fragment.support;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.presenter.support.RecoverPasswordPresenter;
import com.dalranor.xwin.ui.fragment.common.BaseInputFiledFragment;

public class RecoverPasswordFragment extends BaseInputFiledFragment {
    @InjectPresenter
    RecoverPasswordPresenter mRecoverPasswordPresenter;

    public static RecoverPasswordFragment newInstance(){
        return new RecoverPasswordFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Super runs first, because the widgets set below belong to the base class and must
        // already be bound.
        super.onViewCreated(view, savedInstanceState);

        mConfirmButton.setText(R.string.recover_pass_send);
        mBackwardsButton.setText(R.string.all_back);
        mHintText.setText(R.string.recover_pass_hint);
        mEditText.setHint(R.string.all_email);
        // Combines the plain text class, the e-mail address variation and the no-suggestions flag
        // into one input type.
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS|InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        mTopBarView.setText(R.string.recover_pass_title);
    }

    @Override
    protected void onConfirmInput(String inputString) {
        // The input is not checked here, so empty or malformed text reaches the presenter as
        // typed.
        mRecoverPasswordPresenter.onInputConfirmed(inputString);
    }
}
