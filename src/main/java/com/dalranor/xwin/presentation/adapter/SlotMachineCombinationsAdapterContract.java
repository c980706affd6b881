/*
 * Contract for the slot machine combinations list: the presenter gives the row count and fills
 * each row with three reel images and an integer winning coefficient.
 */
package com.dalranor.xwin.presentation.adapter;

import android.support.annotation.DrawableRes;

public interface SlotMachineCombinationsAdapterContract {
    interface AdapterPresenter {
        int getSlotCombinationsItemsCount();

        void onBindSlotCombinationView(View holder, int position);
    }

    interface View {
        void setCombination(@DrawableRes int firstReelImg, @DrawableRes int secondReelImg,
                @DrawableRes int thirdReelImg);

        void setWinnings(int winningCoefficient);
    }
}
