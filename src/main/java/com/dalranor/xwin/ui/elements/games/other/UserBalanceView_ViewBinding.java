/*
 * Wires UserBalanceView's balance text view. The constructor looks the view up by ID in a source
 * view and stores it in the target's field. unbind clears that field and the held target, so a
 * second unbind throws instead of silently doing nothing.
 */
package com.dalranor.xwin.ui.elements.games.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;

public class UserBalanceView_ViewBinding implements Unbinder {
    private UserBalanceView target;

    @UiThread
    public UserBalanceView_ViewBinding(UserBalanceView target) {
        // Uses the view itself as the root to search.
        this(target, target);
    }

    @UiThread
    public UserBalanceView_ViewBinding(UserBalanceView target, View source) {
        this.target = target;

        // Throws if the ID is missing or the found view is not a TextView; the quoted field name
        // is used in that error message.
        target.mBalanceTextView = Utils.findRequiredViewAsType(source, R.id.text_view_user_balance_value, "field 'mBalanceTextView'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UserBalanceView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared before the field so the binding no longer holds the view.
        this.target = null;

        target.mBalanceTextView = null;
    }
}
