/*
 * Connects the account layout's two buttons to the fragment's click methods through ButterKnife.
 * The constructor looks up each required view in the inflated layout and attaches a debouncing
 * listener to it, keeping the view so unbind can detach it later. unbind may run only once per
 * binding.
 */
package com.dalranor.xwin.ui.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;

public class AccountFragment_ViewBinding implements Unbinder {
    private AccountFragment target;

    private View view2131362129;
    private View view2131362130;

    @UiThread
    public AccountFragment_ViewBinding(final AccountFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, and the description string
        // names the method in that error.
        view = Utils.findRequiredView(source, R.id.text_button_account_login, "method 'onLoginClicked'");
        view2131362129 = view;
        // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on a later
        // main-thread pass, so a quick double tap calls onLoginClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.text_button_account_register, "method 'onRegistrationClicked'");
        view2131362130 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRegistrationClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target doubles as the bound flag: null means unbind already ran, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        view2131362129.setOnClickListener(null);
        view2131362129 = null;
        view2131362130.setOnClickListener(null);
        view2131362130 = null;

    }
}
