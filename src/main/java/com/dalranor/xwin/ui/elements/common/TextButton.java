/*
 * Each of the three constructors hands its arguments to AppCompatTextView and then runs init. That
 * way the view gets ButtonPressEffect's scale-down behaviour whether it is built in code or
 * inflated from XML with or without a style attribute.
 */
package com.dalranor.xwin.ui.elements.common;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.dalranor.xwin.ui.elements.anim.ButtonPressEffect;

/**
 * Text view used as a button; it shrinks slightly while pressed.
 */
public class TextButton extends AppCompatTextView {

    public TextButton(Context context) {
        super(context);
        init();
    }

    public TextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ButtonPressEffect.applyPressEffect(this, ButtonPressEffect.PRESS_EFFECT_SCALE_DOWN);
    }
}
