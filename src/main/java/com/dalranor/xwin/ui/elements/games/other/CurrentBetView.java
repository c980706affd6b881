/*
 * Shows the current bet as text formatted by NumberFormatUtils with a space separator, shrinking
 * the font as the text gets longer.
 */
package com.dalranor.xwin.ui.elements.games.other;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.util.NumberFormatUtils;

public class CurrentBetView extends CoordinatorLayout {
    @BindView(R.id.text_view_current_bet_value)
    TextView mBetValueTextView;

    public CurrentBetView(Context context) {
        super(context);
        init(context, null);
    }

    public CurrentBetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CurrentBetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_current_bet, this);
        ButterKnife.bind(this);
    }

    public void setBetValue(int value) {
        String valueText = NumberFormatUtils.convertToString(value, ' ');
        int len = valueText.length();
        // Size in sp is picked from the formatted length, separators included: up to 3 characters
        // gives 18, 4 to 7 gives 16, 8 or more gives 15; a five-character string gets 16.
        int size = len <= 3 ? 18 : len <= 7 ? 16 : 15;
        // The size is set before the text so the new value is laid out at its own size.
        mBetValueTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        mBetValueTextView.setText(valueText);
    }
}
