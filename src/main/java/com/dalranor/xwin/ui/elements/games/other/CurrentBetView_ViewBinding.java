/*
 * Fills CurrentBetView's value text field by looking up a view by id, and sets it back to null on
 * unbind.
 */
package com.dalranor.xwin.ui.elements.games.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;

public class CurrentBetView_ViewBinding implements Unbinder {
  private CurrentBetView target;

  @UiThread
  public CurrentBetView_ViewBinding(CurrentBetView target) {
    // With one argument the bet view itself is searched for its child.
    this(target, target);
  }

  @UiThread
  public CurrentBetView_ViewBinding(CurrentBetView target, View source) {
    this.target = target;

    // Fails at once if the id is missing or the view is not a TextView; the quoted text names the
    // field in that error.
    target.mBetValueTextView = Utils.findRequiredViewAsType(source, R.id.text_view_current_bet_value, "field 'mBetValueTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentBetView target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBetValueTextView = null;
  }
}
