/*
 * Binds the login layout to AuthorizationFragment with ButterKnife. The constructor finds six
 * views and stores them in the fragment's fields, and it attaches debouncing click listeners to
 * three buttons, keeping those three views for unbind. unbind nulls the six fields and removes the
 * three listeners. A binding can be unbound only once.
 */
package com.dalranor.xwin.ui.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.elements.common.TextButton;
import com.dalranor.xwin.ui.elements.common.indicator.RequestPerformingLoadingIndicator;

public class AuthorizationFragment_ViewBinding implements Unbinder {
    private AuthorizationFragment target;

    private View view2131362165;
    private View view2131362166;
    private View view2131362164;

    @UiThread
    public AuthorizationFragment_ViewBinding(final AuthorizationFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view is not of the requested class.
        target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_user_authorization_email, "field 'mEmailEditText'", EditText.class);
        target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_user_authorization_password, "field 'mPasswordEditText'", EditText.class);
        // The forgot-password button is both a field and a click source. It is fetched once as a
        // plain View, so the same object gets the listener and, after castView checks that it is a
        // TextView, is stored in the field.
        view = Utils.findRequiredView(source, R.id.text_button_user_authorization_forgot_password, "field 'mForgotPassButton' and method 'onForgotPasswordClicked'");
        target.mForgotPassButton = Utils.castView(view, R.id.text_button_user_authorization_forgot_password, "field 'mForgotPassButton'", TextView.class);
        view2131362165 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onForgotPasswordClicked();
            }
        });
        // The login button follows the same pattern, except that castView requires a TextButton.
        view = Utils.findRequiredView(source, R.id.text_button_user_authorization_login, "field 'mLoginButton' and method 'onLoginButtonClicked'");
        target.mLoginButton = Utils.castView(view, R.id.text_button_user_authorization_login, "field 'mLoginButton'", TextButton.class);
        view2131362166 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginButtonClicked();
            }
        });
        target.mAuthHint = Utils.findRequiredViewAsType(source, R.id.text_view_user_authorization_hint, "field 'mAuthHint'", TextView.class);
        target.mLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.loading_indicator_user_authorization, "field 'mLoadingIndicator'", RequestPerformingLoadingIndicator.class);
        // The backwards button has only a click method and no field, so its View is kept solely so
        // unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.text_button_user_authorization_backwards, "method 'onBackwardsButtonClicked'");
        view2131362164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackwardsButtonClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local before this.target is nulled, so the fragment's fields can
        // still be cleared below. A null this.target means unbind already ran, and the call
        // throws.
        AuthorizationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmailEditText = null;
        target.mPasswordEditText = null;
        target.mForgotPassButton = null;
        target.mLoginButton = null;
        target.mAuthHint = null;
        target.mLoadingIndicator = null;

        // Removing the listeners matters because each anonymous listener holds the final target
        // reference, which would otherwise keep the fragment reachable from the views.
        view2131362165.setOnClickListener(null);
        view2131362165 = null;
        view2131362166.setOnClickListener(null);
        view2131362166 = null;
        view2131362164.setOnClickListener(null);
        view2131362164 = null;

    }
}
