/*
 * Shows a formatted integer balance inside an inflated layout. setBalance either writes the text
 * straight away or runs NumberChangeAnimation from the previously set value to the new one. The
 * animation's callback writes each value it is given through setBalanceText. mBalanceValue
 * remembers the last requested value, both to pick the start of the next animation and, while it
 * holds -1, to mark that nothing has been set yet.
 */
package com.dalranor.xwin.ui.elements.games.other;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.elements.anim.NumberChangeAnimation;
import com.dalranor.xwin.ui.elements.anim.UpdateViewAction;
import com.dalranor.xwin.ui.util.NumberFormatUtils;

public class UserBalanceView extends CoordinatorLayout {

    /**
     * Assigned by ButterKnife.bind in init; it is null until then.
     */
    @BindView(R.id.text_view_user_balance_value) TextView mBalanceTextView;

    // VARIABLES
    private int mBalanceValue = -1;

    public UserBalanceView(Context context) {
        super(context);

        init(context, null);
    }

    public UserBalanceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public UserBalanceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating must happen before binding, because bind looks the text view up among the
        // children this adds.
        inflate(context, R.layout.view_user_balance, this);
        ButterKnife.bind(this);
    }


    // PUBLIC METHODS

    public void setBalance(int centCount, boolean animated) {
        // The -1 start value makes the first call always write directly, so there is no animation
        // from a meaningless start. A real balance of -1 would also skip the next animation.
        if (mBalanceValue == -1 || !animated) {
            setBalanceText(centCount);
        } else {
            // The animation starts from mBalanceValue, read here before it is overwritten below.
            // For example, going from 100 to 250 passes values in that range to apply.
            NumberChangeAnimation
                    .create(this, new UpdateViewAction<UserBalanceView, Integer>() {
                        @Override
                        public void apply(UserBalanceView view, Integer value) {
                            setBalanceText(value);
                        }
                    })
                    .start(mBalanceValue, centCount);
        }
        // The value is stored as soon as the call is made, not when an animation ends. A second
        // call during an animation therefore starts from the new target, not from the number
        // currently shown.
        mBalanceValue = centCount;
    }

    public void setBalance(int centCount) {
        // Convenience overload that always asks for animation; the first call still writes
        // directly because of the -1 check.
        setBalance(centCount, true);
    }


    // PRIVATE METHODS

    private void setBalanceText(int centCount) {
        // Formats with a space as the separator character passed to NumberFormatUtils.
        mBalanceTextView.setText(NumberFormatUtils.convertToString(centCount, ' '));
    }
}
