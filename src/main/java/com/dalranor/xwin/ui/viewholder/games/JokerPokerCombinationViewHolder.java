/*
 * Renders one row of a joker poker payout table: a combination name, five winnings figures and a
 * bottom divider, all set by a presenter through the adapter contract's View interface. The name
 * and divider views are bound by annotation. The five winnings views are looked up by id in the
 * constructor and kept in a list in column order, so list index i stands for bet index i.
 * setWinnings and setSelectedBet both walk that list, and selection colours the chosen bet column
 * yellow and the rest white.
 */
package com.dalranor.xwin.ui.viewholder.games;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.adapter.JokerPokerCombinationsAdapterContract;
import com.dalranor.xwin.ui.util.NumberFormatUtils;
import com.dalranor.xwin.ui.util.UIUtils;
import com.dalranor.xwin.ui.viewholder.common.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class JokerPokerCombinationViewHolder extends BaseViewHolder implements JokerPokerCombinationsAdapterContract.View {

    @BindView(R.id.text_view_joker_poker_combination_name)
    TextView mNameTextView;

    @BindView(R.id.text_view_joker_poker_combination_divider)
    View mDividerView;

    /**
     * The add order below fixes which column each array position and bet index maps to; reordering
     * those calls would shift every figure.
     */
    List<TextView> mWinningsTextViews = new ArrayList<>();

    public JokerPokerCombinationViewHolder(View itemView) {
        super(itemView);

        mWinningsTextViews.add((TextView) itemView.findViewById(R.id.text_view_joker_poker_combination_winning_1));
        mWinningsTextViews.add((TextView) itemView.findViewById(R.id.text_view_joker_poker_combination_winning_2));
        mWinningsTextViews.add((TextView) itemView.findViewById(R.id.text_view_joker_poker_combination_winning_3));
        mWinningsTextViews.add((TextView) itemView.findViewById(R.id.text_view_joker_poker_combination_winning_4));
        mWinningsTextViews.add((TextView) itemView.findViewById(R.id.text_view_joker_poker_combination_winning_5));
    }

    @Override
    public void setCombinationName(int resId) {
        mNameTextView.setText(resId);
    }

    @Override
    public void setWinnings(long[] winnings) {
        for (int i = 0; i < mWinningsTextViews.size(); i++) {
            // The array must hold at least five values or this throws
            // ArrayIndexOutOfBoundsException; any entries past the fifth are ignored.
            mWinningsTextViews.get(i).setText(NumberFormatUtils.convertToString(winnings[i], ' '));
        }
    }

    @Override
    public void setSelectedBet(int selectedBetIndex) {
        for (int i = 0; i < mWinningsTextViews.size(); i++) {
            // An index outside 0..4, such as -1, matches no column, so every figure is drawn
            // white.
            mWinningsTextViews.get(i).setTextColor(UIUtils.getColor(getContext(), selectedBetIndex == i ? R.color.colorYellow : R.color.colorWhite));
        }
    }

    @Override
    public void setSelectedCombination(boolean isSelected) {
        if (isSelected) {
            itemView.setBackgroundColor(UIUtils.getColor(getContext(), R.color.colorJPComboSelected));
            mNameTextView.setTextColor(UIUtils.getColor(getContext(), R.color.colorYellow));
        } else {
            // Clearing the background, rather than painting a colour, drops the highlight a
            // recycled row may still carry.
            itemView.setBackground(null);
            mNameTextView.setTextColor(UIUtils.getColor(getContext(), R.color.colorWhite));
        }
    }

    @Override
    public void showBottomDivider(boolean isVisible) {
        // INVISIBLE keeps the divider's space, so the row height is the same whether or not the
        // divider shows.
        mDividerView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }
}
