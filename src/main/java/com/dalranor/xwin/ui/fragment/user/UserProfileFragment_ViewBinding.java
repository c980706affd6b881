/*
 * Binds a UserProfileFragment to its view hierarchy and releases it again. The constructor looks
 * up eight TextViews by id in the source view and stores them in the fragment's fields. It then
 * finds four buttons and gives each a debouncing click listener that forwards to a fragment
 * handler method. The button views are kept in fields so that unbind() can later detach exactly
 * those listeners. Call unbind() once after construction: it clears target first, so a second call
 * throws IllegalStateException.
 */
package com.dalranor.xwin.ui.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;

/**
 * View bindings for the User Profile fragment.
 */

public class UserProfileFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind() sets it to null and uses that null as its marker that the
     * bindings were already cleared.
     */
    private UserProfileFragment target;

    /**
     * Button views whose click listeners this binding installed, kept so unbind() can remove those
     * listeners; the field names are used as they stand.
     */
    private View view2131362170;
    private View view2131362167;
    private View view2131362169;
    private View view2131362168;

    /**
     * Must run on the UI thread. A missing id, or a view of the wrong type, makes the Utils
     * lookups throw, and the quoted string names the field or method in that error.
     */
    @UiThread
    public UserProfileFragment_ViewBinding(final UserProfileFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each button lookup before the view is copied into its own
        // field.
        View view;
        target.mUserBalanceTokensTextView = Utils.findRequiredViewAsType(source, R.id.text_view_user_profile_balance_credits, "field 'mUserBalanceTokensTextView'", TextView.class);
        target.mUserBalanceUsdTextView = Utils.findRequiredViewAsType(source, R.id.text_view_user_profile_balance_usd, "field 'mUserBalanceUsdTextView'", TextView.class);
        target.mUserBalanceBitcoinTextView = Utils.findRequiredViewAsType(source, R.id.text_view_user_profile_balance_bitcoin, "field 'mUserBalanceBitcoinTextView'", TextView.class);
        target.mUserBalanceEthereumTextView = Utils.findRequiredViewAsType(source, R.id.text_view_user_profile_balance_eth, "field 'mUserBalanceEthereumTextView'", TextView.class);
        target.mUserIdTextView = Utils.findRequiredViewAsType(source, R.id.text_view_user_profile_id, "field 'mUserIdTextView'", TextView.class);
        target.mUserIdEthTextView = Utils.findRequiredViewAsType(source, R.id.text_view_user_profile_id_eth, "field 'mUserIdEthTextView'", TextView.class);
        target.mUserIdEthTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_view_user_profile_id_eth_title, "field 'mUserIdEthTitleTextView'", TextView.class);
        target.mUserEmailTextView = Utils.findRequiredViewAsType(source, R.id.text_view_user_profile_email, "field 'mUserEmailTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_button_user_profile_logout, "method 'onLogoutButtonClicked'");
        view2131362170 = view;
        // Listeners capture the final constructor parameter rather than this.target, so a click
        // does not depend on the field that unbind() clears.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLogoutButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.text_button_user_profile_change_email, "method 'onChangeEmailButtonClicked'");
        view2131362167 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChangeEmailButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.text_button_user_profile_change_password, "method 'onChangePasswordButtonClicked'");
        view2131362169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChangePasswordButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.text_button_user_profile_change_eth, "method 'onChangeEthWalletButtonClicked'");
        view2131362168 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChangeEthWalletButtonClicked();
            }
        });
    }

    /**
     * Copies target to a local, fails fast if it is already null, then clears the field before any
     * other cleanup.
     */
    @Override
    @CallSuper
    public void unbind() {
        UserProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to the old view hierarchy so the views can be released.
        target.mUserBalanceTokensTextView = null;
        target.mUserBalanceUsdTextView = null;
        target.mUserBalanceBitcoinTextView = null;
        target.mUserBalanceEthereumTextView = null;
        target.mUserIdTextView = null;
        target.mUserIdEthTextView = null;
        target.mUserIdEthTitleTextView = null;
        target.mUserEmailTextView = null;

        // Removes each listener before dropping the view reference, because the listeners hold the
        // fragment and would otherwise keep it reachable from the views.
        view2131362170.setOnClickListener(null);
        view2131362170 = null;
        view2131362167.setOnClickListener(null);
        view2131362167 = null;
        view2131362169.setOnClickListener(null);
        view2131362169 = null;
        view2131362168.setOnClickListener(null);
        view2131362168 = null;

    }
}
