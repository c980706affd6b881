/*
 * Displays a user's id, email, optional Ethereum id and balances, and turns button taps into
 * presenter calls. The view-interface setters fill the text views, and numbers are formatted here
 * from the raw values passed in. Each navigate method casts the BaseFragment router to
 * UserProfileRouter, so a router of any other type makes them throw.
 */
package com.dalranor.xwin.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.presenter.user.UserProfilePresenter;
import com.dalranor.xwin.presentation.view.user.UserProfileView;
import com.dalranor.xwin.ui.fragment.common.BaseFragment;
import com.dalranor.xwin.ui.navigation.user.UserProfileRouter;

import java.text.DecimalFormat;

public class UserProfileFragment extends BaseFragment implements UserProfileView {

    @InjectPresenter UserProfilePresenter mUserProfilePresenter;

    @BindView(R.id.text_view_user_profile_id)
    TextView mUserIdTextView;

    @BindView(R.id.text_view_user_profile_id_eth)
    TextView mUserIdEthTextView;

    @BindView(R.id.text_view_user_profile_id_eth_title)
    TextView mUserIdEthTitleTextView;

    @BindView(R.id.text_view_user_profile_email)
    TextView mUserEmailTextView;

    @BindView(R.id.text_view_user_profile_balance_credits)
    TextView mUserBalanceTokensTextView;

    @BindView(R.id.text_view_user_profile_balance_usd)
    TextView mUserBalanceUsdTextView;

    @BindView(R.id.text_view_user_profile_balance_bitcoin)
    TextView mUserBalanceBitcoinTextView;

    @BindView(R.id.text_view_user_profile_balance_eth)
    TextView mUserBalanceEthereumTextView;

    public static UserProfileFragment newInstance() {
        return new UserProfileFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_profile, container, false);
    }

    @OnClick(R.id.text_button_user_profile_logout)
    void onLogoutButtonClicked() {
        // Click handlers only forward to the presenter; none of them navigates directly.
        mUserProfilePresenter.onLogoutButtonClicked();
    }

    @OnClick(R.id.text_button_user_profile_change_email)
    void onChangeEmailButtonClicked() {
        mUserProfilePresenter.onChangeEmailButtonClicked();
    }

    @OnClick(R.id.text_button_user_profile_change_password)
    void onChangePasswordButtonClicked() {
        mUserProfilePresenter.onChangePasswordButtonClicked();
    }

    @OnClick(R.id.text_button_user_profile_change_eth)
    void onChangeEthWalletButtonClicked() {
        mUserProfilePresenter.onChangeEthWalletButtonClicked();
    }

    @Override
    public void setUserId(String userId) {
        mUserIdTextView.setText(userId);
    }

    @Override
    public void setUserIdEth(String userIdEth) {
        // Null and empty ids are treated alike. The value and its title are both hidden, but
        // because they are INVISIBLE rather than GONE they keep their space and the layout does
        // not shift.
        mUserIdEthTextView.setVisibility(
            userIdEth == null || userIdEth.isEmpty() ? View.INVISIBLE : View.VISIBLE
        );

        mUserIdEthTitleTextView.setVisibility(
            userIdEth == null || userIdEth.isEmpty() ? View.INVISIBLE : View.VISIBLE
        );

        // Set in every case, so a stale id from an earlier call is replaced even while the view is
        // hidden.
        mUserIdEthTextView.setText(userIdEth);
    }

    @Override
    public void setUserEmail(String email) {
        mUserEmailTextView.setText(email);
    }

    @Override
    public void setUserBalance(long balanceTokens, float balanceUsd, float balanceBitcoin,
                               float balanceEthereum) {
        // Tokens are shown as plain digits with no grouping, e.g. 1500 shows as 1500.
        mUserBalanceTokensTextView.setText(String.valueOf(balanceTokens));

        // Pattern #.## keeps at most two fraction digits and drops trailing zeros, e.g. 10.0 shows
        // as 10 and 2.5 as 2.5; the decimal separator follows the default locale.
        DecimalFormat usdFormat = new DecimalFormat("#.##");
        mUserBalanceUsdTextView.setText(usdFormat.format(balanceUsd));

        // Allows up to six fraction digits, e.g. 1.23456789f shows as 1.234568 after rounding.
        DecimalFormat bitcoinFormat = new DecimalFormat("#.######");
        mUserBalanceBitcoinTextView.setText(bitcoinFormat.format(balanceBitcoin));

        DecimalFormat ethereumFormat = new DecimalFormat("#.######");
        mUserBalanceEthereumTextView.setText(ethereumFormat.format(balanceEthereum));
    }

    /**
     * No click handler in this fragment leads here directly; the call comes in through the view
     * interface.
     */
    @Override
    public void navigateToAccountUpgradeInfo() {
        ((UserProfileRouter) router()).navigateToAccountUpgradeInfo();
    }

    @Override
    public void navigateToChangeEmail() {
        ((UserProfileRouter) router()).navigateToChangeEmail();
    }

    @Override
    public void navigateToChangePassword() {
        ((UserProfileRouter) router()).navigateToChangePassword();
    }

    @Override
    public void navigateToChangeEthWallet() {
        ((UserProfileRouter) router()).navigateToChangeEthWallet();
    }
}
