/*
 * Looks up the winnings text view and the three reel image views by id in the row view, stores
 * them on the slot machine holder, and clears all four on unbind. Each lookup is required and
 * typed, so a layout that is missing one of these ids, or holds a different view class under it,
 * makes construction fail with an exception naming the field.
 */
package com.dalranor.xwin.ui.viewholder.games;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;

public class SlotMachineCombinationViewHolder_ViewBinding implements Unbinder {
  private SlotMachineCombinationViewHolder target;

  @UiThread
  public SlotMachineCombinationViewHolder_ViewBinding(SlotMachineCombinationViewHolder target,
      View source) {
    this.target = target;

    target.mWinningsTextView = Utils.findRequiredViewAsType(source, R.id.text_view_slot_machine_combination_winning, "field 'mWinningsTextView'", TextView.class);
    target.mReel1ImageView = Utils.findRequiredViewAsType(source, R.id.image_view_slot_machine_combination_reel_value_1, "field 'mReel1ImageView'", ImageView.class);
    target.mReel2ImageView = Utils.findRequiredViewAsType(source, R.id.image_view_slot_machine_combination_reel_value_2, "field 'mReel2ImageView'", ImageView.class);
    target.mReel3ImageView = Utils.findRequiredViewAsType(source, R.id.image_view_slot_machine_combination_reel_value_3, "field 'mReel3ImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlotMachineCombinationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of silently clearing again.
    this.target = null;

    // Once these are null, setter calls on the holder throw NullPointerException until it is bound
    // again.
    target.mWinningsTextView = null;
    target.mReel1ImageView = null;
    target.mReel2ImageView = null;
    target.mReel3ImageView = null;
  }
}
