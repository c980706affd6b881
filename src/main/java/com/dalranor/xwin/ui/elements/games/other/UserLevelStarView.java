/*
 * Text view that draws a level number centred on a star background. init applies a fixed font,
 * colour, background and a three-character input limit. setUserLevel turns the level into text and
 * picks a smaller text size the more digits it has, so longer numbers still fit inside the star.
 */
package com.dalranor.xwin.ui.elements.games.other;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.util.UIUtils;

public class UserLevelStarView extends AppCompatTextView {

    private static final int maxTextSize = 14;
    private static final int middleTextSize = 12;
    private static final int smallTextSize = 10;
    /**
     * Used by the LengthFilter in init. TextView applies filters to setText, so a level of 1234 is
     * shown as 123.
     */
    private static final int maxLength = 3;

    public UserLevelStarView(Context context) {
        super(context);
        init(context, null);
    }

    public UserLevelStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public UserLevelStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setBackgroundResource(R.drawable.user_level_star_image);
        setTypeface(UIUtils.getFont(context, R.font.avenir_next_bold));
        setGravity(Gravity.CENTER);
        setTextColor(UIUtils.getColor(context, R.color.colorUserLevel));
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Starts at the largest size until setUserLevel picks one for the actual text.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, maxTextSize);
    }

    public void setUserLevel(int level) {
        String levelNumber = String.valueOf(level);

        // The default covers three or more characters. For example, 7 gives 14sp, 42 gives 12sp,
        // and 100 gives 10sp. A negative level counts its minus sign, so -5 is two characters and
        // gets 12sp.
        int textSize = smallTextSize;
        switch (levelNumber.length()) {
            case 1: textSize = maxTextSize; break;
            case 2: textSize = middleTextSize; break;
        }

        // The size is set before the text so the new number is laid out at its final size.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        setText(levelNumber);
    }

}
