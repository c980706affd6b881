/*
 * Contract for a slot reel list: the presenter reports a period size and an item's index within
 * that period, and binds the image for each adapter position.
 */
package com.dalranor.xwin.presentation.adapter;

import android.support.annotation.DrawableRes;

import com.dalranor.xwin.data.games.slotmachine.SlotMachineReelItem;

public interface SlotMachineReelAdapterContract {
    interface AdapterPresenter {
        int getSlotReelItemIndexInPeriod(SlotMachineReelItem item);

        int getSlotReelPeriodSize();

        void onBindReelItemView(View holder, int position);
    }

    interface View {
        void setImage(@DrawableRes int resId);
    }
}
