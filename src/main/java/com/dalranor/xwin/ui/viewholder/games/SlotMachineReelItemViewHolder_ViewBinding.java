/*
 * Binds the reel item's single image view from the row view on construction and clears it on
 * unbind. A second unbind throws IllegalStateException because target is already null.
 */
package com.dalranor.xwin.ui.viewholder.games;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;

public class SlotMachineReelItemViewHolder_ViewBinding implements Unbinder {
  private SlotMachineReelItemViewHolder target;

  @UiThread
  public SlotMachineReelItemViewHolder_ViewBinding(SlotMachineReelItemViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not an ImageView, fails construction here.
    target.mItemImage = Utils.findRequiredViewAsType(source, R.id.image_view_slot_machine_reel_item, "field 'mItemImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlotMachineReelItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemImage = null;
  }
}
