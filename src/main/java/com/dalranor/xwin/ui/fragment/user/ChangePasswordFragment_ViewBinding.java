/*
 * Wires a ChangePasswordFragment to its inflated layout. The constructor finds three password
 * inputs and a loading indicator under the given root view and stores them in the fragment's
 * fields. It also attaches click handlers that call the fragment's confirm and back methods.
 * unbind undoes this by nulling the fields and detaching both listeners, and it may run only once
 * per binding.
 */
package com.dalranor.xwin.ui.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.elements.common.indicator.RequestPerformingLoadingIndicator;

public class ChangePasswordFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private ChangePasswordFragment target;
    /**
     * Kept only so unbind can detach the click listener from the confirm button.
     */
    private View confirmButtonView;
    private View backwardsButtonView;

    @UiThread
    public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
        this.target = target;

        target.mCurrentPasswordEditText = Utils.findRequiredViewAsType(source,
                R.id.edit_text_change_password_input_current_password, "field 'mCurrentPasswordEditText'",
                EditText.class);
        target.mNewPasswordEditText = Utils.findRequiredViewAsType(source,
                R.id.edit_text_change_password_input_new_password, "field 'mNewPasswordEditText'",
                EditText.class);
        target.mNewPasswordRepeatEditText = Utils.findRequiredViewAsType(source,
                R.id.edit_text_change_password_input_repeat_new_password, "field 'mNewPasswordRepeatEditText'",
                EditText.class);
        target.mLoadingIndicator = Utils.findRequiredViewAsType(source,
                R.id.change_password_loading_indicator, "field 'mLoadingIndicator'",
                RequestPerformingLoadingIndicator.class);

        // Each description string names the member that needs the view and is reported if the id
        // is absent from the layout; the lookup fails instead of returning null.
        View view = Utils.findRequiredView(source, R.id.text_button_change_password_confirm,
                "method 'onConfirmButtonClicked'");
        confirmButtonView = view;
        // The debouncing listener drops further clicks until the main thread processes the reset
        // it posts, so a fast double tap reaches onConfirmButtonClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onConfirmButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.text_button_change_password_backwards,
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
        ChangePasswordFragment target = this.target;
        // Clearing target first makes a second unbind fail here instead of touching views that are
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCurrentPasswordEditText = null;
        target.mNewPasswordEditText = null;
        target.mNewPasswordRepeatEditText = null;
        target.mLoadingIndicator = null;

        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
        backwardsButtonView.setOnClickListener(null);
        backwardsButtonView = null;
    }
}
