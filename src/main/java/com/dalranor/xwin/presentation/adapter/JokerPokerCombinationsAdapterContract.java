/*
 * Contract for the joker poker combinations list: the adapter gets the row count from
 * AdapterPresenter, which then fills each row holder through View, including its winnings array,
 * selection state and divider.
 */
package com.dalranor.xwin.presentation.adapter;

import android.support.annotation.StringRes;

public interface JokerPokerCombinationsAdapterContract {
    interface AdapterPresenter {
        int getJokerPokerCombinationsItemsCount();

        void onBindJokerPokerCombinationView(View holder, int position);
    }

    interface View {
        void setCombinationName(@StringRes int titleResId);

        void setWinnings(long[] winnings);

        void setSelectedCombination(boolean isSelected);

        void showBottomDivider(boolean isShowDivider);

        void setSelectedBet(int position);
    }
}
