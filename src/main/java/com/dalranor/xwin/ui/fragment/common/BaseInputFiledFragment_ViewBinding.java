/*
 * ButterKnife binding that wires the two @OnClick methods of BaseInputFiledFragment. The
 * constructor finds each button under the source view and sets a debouncing listener that calls
 * the matching handler. It keeps the button views so that unbind can detach those listeners. Both
 * buttons are required, so a layout missing either id fails at bind time.
 */
package com.dalranor.xwin.ui.fragment.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;

public class BaseInputFiledFragment_ViewBinding implements Unbinder {
    private BaseInputFiledFragment target;

    private View backwardsButtonView;
    private View confirmButtonView;

    @UiThread
    public BaseInputFiledFragment_ViewBinding(final BaseInputFiledFragment target, View source) {
        this.target = target;

        backwardsButtonView = Utils.findRequiredView(source, R.id.text_button_input_field_backwards, "method 'onBackwardsButtonClicked'");
        backwardsButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackwardsButtonClicked();
            }
        });

        confirmButtonView = Utils.findRequiredView(source, R.id.text_button_input_field_confirm, "method 'onConfirmButtonClicked'");
        confirmButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmButtonClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws because the first cleared target; after unbind the buttons no
        // longer call into the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        backwardsButtonView.setOnClickListener(null);
        backwardsButtonView = null;

        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
    }
}
