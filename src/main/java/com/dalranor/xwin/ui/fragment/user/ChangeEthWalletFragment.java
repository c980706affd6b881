/*
 * Reuses the single-input screen from BaseInputFiledFragment to edit the wallet value.
 * onViewCreated runs the base setup, then sets its own title, hint, button texts and input type.
 * The confirmed text is handed to ChangeEthWalletPresenter.
 */
package com.dalranor.xwin.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.presenter.user.ChangeEthWalletPresenter;
import com.dalranor.xwin.ui.fragment.common.BaseInputFiledFragment;

public class ChangeEthWalletFragment extends BaseInputFiledFragment
{
    @InjectPresenter
    ChangeEthWalletPresenter mChangeEthWalletPresenter;

    public static ChangeEthWalletFragment newInstance()
    {
        return new ChangeEthWalletFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        // The base call comes before the inherited view fields are configured.
        super.onViewCreated(view, savedInstanceState);

        mConfirmButton.setText(R.string.all_confirm);
        mBackwardsButton.setText(R.string.all_back);
        mHintText.setText(R.string.change_eth_hint);
        mEditText.setHint(R.string.change_eth_edit_hint);
        // Only the text class and no-suggestions flag are set here; there is no email variation,
        // unlike ChangeEmailFragment.
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        mTopBarView.setText(R.string.change_eth_title);
    }

    /**
     * Passes the confirmed text to the presenter as is.
     */
    @Override
    protected void onConfirmInput(String inputText)
    {
        mChangeEthWalletPresenter.onInputConfirmed(inputText);
    }
}
