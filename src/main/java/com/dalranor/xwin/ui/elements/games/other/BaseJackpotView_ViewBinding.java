/*
 * Fills BaseJackpotView's title and value text fields by looking up views by id, and sets both
 * back to null on unbind.
 */
package com.dalranor.xwin.ui.elements.games.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;

public class BaseJackpotView_ViewBinding implements Unbinder {
  private BaseJackpotView target;

  @UiThread
  public BaseJackpotView_ViewBinding(BaseJackpotView target) {
    // With one argument the jackpot view itself is searched for its children.
    this(target, target);
  }

  @UiThread
  public BaseJackpotView_ViewBinding(BaseJackpotView target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not a TextView; the quoted
    // text names the field in that error.
    target.mJackpotTitleView = Utils.findRequiredViewAsType(source, R.id.text_view_jackpot_view_title, "field 'mJackpotTitleView'", TextView.class);
    target.mJackpotValueView = Utils.findRequiredViewAsType(source, R.id.text_view_jackpot_view_credits, "field 'mJackpotValueView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseJackpotView target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJackpotTitleView = null;
    target.mJackpotValueView = null;
  }
}
