/*
 * Attaches a RechargeBalanceFragment to its layout. It finds the web view and the loading
 * indicator under the root view and stores them in the fragment. It also makes the top bar back
 * button call onBackwardsButtonClicked. unbind reverses each step once and refuses a second call.
 */
package com.dalranor.xwin.ui.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.elements.common.indicator.LoadingIndicatorView;

public class RechargeBalanceFragment_ViewBinding implements Unbinder {

    private RechargeBalanceFragment target;

    /**
     * Held so unbind can remove the back button's listener.
     */
    private View backwardsButtonView;

    @UiThread
    public RechargeBalanceFragment_ViewBinding(final RechargeBalanceFragment target, View source) {
        this.target = target;

        // Fails with the quoted field name if the layout lacks this id or the view found is not a
        // WebView.
        target.mRechargeBalanceContentWebView = Utils.findRequiredViewAsType(source,
                R.id.web_view_user_balance_content, "field 'mRechargeBalanceContentWebView'",
                WebView.class);
        target.mLoadingIndicator = Utils.findRequiredViewAsType(source,
                R.id.loading_indicator_user_balance, "field 'mLoadingIndicator'",
                LoadingIndicatorView.class);

        View view = Utils.findRequiredView(source, R.id.base_image_button_top_bar_backwards,
                "method 'onBackwardsButtonClicked'");
        backwardsButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onBackwardsButtonClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeBalanceFragment target = this.target;
        // Nulling target before the views means a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRechargeBalanceContentWebView = null;
        target.mLoadingIndicator = null;

        backwardsButtonView.setOnClickListener(null);
        backwardsButtonView = null;
    }
}
