/*
 * Holds one symbol image on a slot machine reel list; setImage takes a drawable resource id and
 * replaces whatever image the recycled view showed before.
 */
package com.dalranor.xwin.ui.viewholder.games;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.adapter.SlotMachineReelAdapterContract;
import com.dalranor.xwin.ui.viewholder.common.BaseViewHolder;

public class SlotMachineReelItemViewHolder extends BaseViewHolder implements SlotMachineReelAdapterContract.View {

    @BindView(R.id.image_view_slot_machine_reel_item)
    ImageView mItemImage;

    public SlotMachineReelItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setImage(int resId) {
        mItemImage.setImageResource(resId);
    }
}
