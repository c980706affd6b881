/*
 * Renders one slot machine payout row: three reel symbol images and the winnings paid for that
 * combination, each set by a presenter through the contract's View interface. All four views are
 * bound by annotation, so binding has to run before either setter is called.
 */
package com.dalranor.xwin.ui.viewholder.games;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.adapter.SlotMachineCombinationsAdapterContract;
import com.dalranor.xwin.ui.util.NumberFormatUtils;
import com.dalranor.xwin.ui.viewholder.common.BaseViewHolder;

public class SlotMachineCombinationViewHolder extends BaseViewHolder implements SlotMachineCombinationsAdapterContract.View {

    @BindView(R.id.text_view_slot_machine_combination_winning)
    TextView mWinningsTextView;

    @BindView(R.id.image_view_slot_machine_combination_reel_value_1)
    ImageView mReel1ImageView;

    @BindView(R.id.image_view_slot_machine_combination_reel_value_2)
    ImageView mReel2ImageView;

    @BindView(R.id.image_view_slot_machine_combination_reel_value_3)
    ImageView mReel3ImageView;

    public SlotMachineCombinationViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setWinnings(int winnings) {
        // Uses the same formatter and space argument as the joker poker figures, so both payout
        // tables show numbers the same way.
        mWinningsTextView.setText(NumberFormatUtils.convertToString(winnings, ' '));
    }

    @Override
    public void setCombination(int oneImageResId, int twoImageResId, int threeImageResId) {
        // The three arguments map left to right onto reels 1, 2 and 3.
        mReel1ImageView.setImageResource(oneImageResId);
        mReel2ImageView.setImageResource(twoImageResId);
        mReel3ImageView.setImageResource(threeImageResId);
    }
}
