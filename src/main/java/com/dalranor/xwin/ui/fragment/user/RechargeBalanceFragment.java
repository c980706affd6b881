/*
 * Shows a recharge page inside a WebView as the view side of the recharge presenter. The presenter
 * drives it through loadUrl and showLoadingIndicator. The page client reports back through
 * onPageLoadingFinished once a page becomes visible, and navigateBackwards hands control to the
 * router. Back presses first walk the WebView's own history before leaving the screen.
 */
package com.dalranor.xwin.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.presenter.user.RechargeBalancePresenter;
import com.dalranor.xwin.presentation.view.user.RechargeBalanceView;
import com.dalranor.xwin.ui.elements.common.indicator.LoadingIndicatorView;
import com.dalranor.xwin.ui.fragment.common.BaseFragment;
import com.dalranor.xwin.ui.navigation.balance.RechargeBalanceRouter;
import com.dalranor.xwin.ui.navigation.common.BackPressureHandler;

public class RechargeBalanceFragment extends BaseFragment
    implements RechargeBalanceView, BackPressureHandler {

    @InjectPresenter RechargeBalancePresenter mRechargeBalancePresenter;

    @BindView(R.id.web_view_user_balance_content) WebView mRechargeBalanceContentWebView;
    @BindView(R.id.loading_indicator_user_balance) LoadingIndicatorView mLoadingIndicator;

    public static RechargeBalanceFragment newInstance() {
        return new RechargeBalanceFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_balance, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Must run first, because the bound web view field is used right below and has to be set
        // by then.
        super.onViewCreated(view, savedInstanceState);

        // Overscroll feedback appears only when the page is large enough to scroll.
        mRechargeBalanceContentWebView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        mRechargeBalanceContentWebView.setWebViewClient(new RechargeBalanceWebViewClient());
    }

    @Override
    public boolean dispatchBackPressure() {
        // Returns true when a back step was taken inside the page history, so the caller should
        // not pop the screen; false leaves the back press to the caller.
        if (mRechargeBalanceContentWebView.canGoBack()) {
            mRechargeBalanceContentWebView.goBack();
            return true;
        }

        return false;
    }

    @OnClick(R.id.base_image_button_top_bar_backwards)
    void onBackwardsButtonClicked() {
        onBackPressed();
    }

    @Override
    public void loadUrl(String url) {
        mRechargeBalanceContentWebView.loadUrl(url);
    }

    @Override
    public void showLoadingIndicator(boolean isVisible) {
        // The web view goes INVISIBLE rather than GONE, so it keeps its layout while a page loads
        // behind the indicator.
        mRechargeBalanceContentWebView.setVisibility(isVisible ? View.INVISIBLE : View.VISIBLE);
        mLoadingIndicator.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * The cast fails with ClassCastException unless the router from BaseFragment is a
     * RechargeBalanceRouter.
     */
    @Override
    public void navigateBackwards() {
        ((RechargeBalanceRouter) router()).onBalanceRechargingFinished();
    }

    private class RechargeBalanceWebViewClient extends WebViewClient {
        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            mRechargeBalancePresenter.onPageLoadingFinished();
        }
    }
}
