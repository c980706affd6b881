/*
 * Binds a RegistrationFragment to its inflated layout. The constructor finds the three inputs, the
 * register button, the hint text and the loading indicator, and stores each one in the fragment.
 * It routes the register and back buttons to the fragment's click methods through debouncing
 * listeners. unbind nulls every bound field, detaches both listeners and clears the target, and a
 * second call throws.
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

public class RegistrationFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; null marks the binding as cleared.
     */
    private RegistrationFragment target;

    /**
     * The register button serves both as a field and as a click source; this reference is kept for
     * detaching its listener.
     */
    private View registerButtonView;
    private View backwardsButtonView;

    @UiThread
    public RegistrationFragment_ViewBinding(final RegistrationFragment target, View source) {
        this.target = target;

        target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_registration_email,
                "field 'mEmailEditText'", EditText.class);
        target.mPasswordEditText = Utils.findRequiredViewAsType(source,
                R.id.edit_text_registration_password, "field 'mPasswordEditText'", EditText.class);
        target.mRepeatPasswordEditText = Utils.findRequiredViewAsType(source,
                R.id.edit_text_registration_repeat_password, "field 'mRepeatPasswordEditText'",
                EditText.class);

        // One lookup serves both the field and the click handler, so the description names both
        // for the error raised when the id is missing.
        View view = Utils.findRequiredView(source, R.id.text_button_registration_register,
                "field 'mRegisterButton' and method 'onRegisterButtonClicked'");
        // castView then checks that the same view is a TextButton before storing it, and fails
        // with the field name otherwise.
        target.mRegisterButton = Utils.castView(view, R.id.text_button_registration_register,
                "field 'mRegisterButton'", TextButton.class);
        registerButtonView = view;
        // Repeated taps within the debounce window reach onRegisterButtonClicked once, so one
        // burst of taps sends one set of field values.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onRegisterButtonClicked();
            }
        });

        target.mRegistrationHint = Utils.findRequiredViewAsType(source,
                R.id.text_view_registration_hint, "field 'mRegistrationHint'", TextView.class);
        target.mLoadingIndicator = Utils.findRequiredViewAsType(source,
                R.id.loading_indicator_registration, "field 'mLoadingIndicator'",
                RequestPerformingLoadingIndicator.class);

        view = Utils.findRequiredView(source, R.id.text_button_registration_backwards,
                "method 'onBackwardsClicked'");
        backwardsButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onBackwardsClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegistrationFragment target = this.target;
        // Checked before any field is touched, so a second unbind leaves nothing half cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmailEditText = null;
        target.mPasswordEditText = null;
        target.mRepeatPasswordEditText = null;
        target.mRegisterButton = null;
        target.mRegistrationHint = null;
        target.mLoadingIndicator = null;

        registerButtonView.setOnClickListener(null);
        registerButtonView = null;
        backwardsButtonView.setOnClickListener(null);
        backwardsButtonView = null;
    }
}
