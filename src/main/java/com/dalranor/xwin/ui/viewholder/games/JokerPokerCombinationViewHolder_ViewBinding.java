/*
 * Fills the joker poker row's name and divider fields from the row view at construction and clears
 * them again on unbind. The winnings list is not handled here, because the holder fills that list
 * itself. A second unbind finds target already null and throws IllegalStateException.
 */
package com.dalranor.xwin.ui.viewholder.games;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;

public class JokerPokerCombinationViewHolder_ViewBinding implements Unbinder {
  private JokerPokerCombinationViewHolder target;

  @UiThread
  public JokerPokerCombinationViewHolder_ViewBinding(JokerPokerCombinationViewHolder target,
      View source) {
    this.target = target;

    // A layout that lacks this id, or holds a view of another type under it, fails construction
    // with an exception naming the field.
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.text_view_joker_poker_combination_name, "field 'mNameTextView'", TextView.class);
    target.mDividerView = Utils.findRequiredView(source, R.id.text_view_joker_poker_combination_divider, "field 'mDividerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JokerPokerCombinationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields, so any repeat call stops at the check above.
    this.target = null;

    target.mNameTextView = null;
    target.mDividerView = null;
  }
}
