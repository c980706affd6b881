/*
 * A ProgressBar subclass that adds no behaviour of its own. Its three constructors only forward to
 * the matching ProgressBar constructors, so it draws as the platform widget does for the given
 * attributes and style.
 */
package com.dalranor.xwin.ui.elements.common.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Indeterminate progress spinner; callers show and hide it through its visibility.
 */
public class LoadingIndicatorView extends ProgressBar {

    public LoadingIndicatorView(Context context) {
        super(context);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
