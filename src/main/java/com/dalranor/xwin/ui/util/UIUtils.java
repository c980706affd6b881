/*
 * Static helpers that turn a resource id into a colour, drawable, font or pixel size through
 * ContextCompat, ResourcesCompat and Resources, plus a dp-to-pixel conversion. Each one reads the
 * resources and display metrics of the Context it is given.
 */
package com.dalranor.xwin.ui.util;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.FontRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.util.TypedValue;

/**
 * Resource and unit helpers for views.
 */
public class UIUtils {

    public static int getColor(Context context, @ColorRes int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }

    /**
     * Converts dp to pixels for the context's display.
     */
    public static float dp(Context context, float dp) {
        // Scales by the display density: at density 2.0, dp(context, 16) returns 32.0, a float
        // that is not rounded.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static Drawable getDrawable(Context context, @DrawableRes int drawableResId) {
        return ContextCompat.getDrawable(context, drawableResId);
    }

    public static Typeface getFont(Context context, @FontRes int fontResId) {
        return ResourcesCompat.getFont(context, fontResId);
    }

    /**
     * The dimension in whole pixels.
     */
    public static int getDimen(Context context, @DimenRes int dimenResId) {
        // getDimensionPixelSize rounds to a whole number and returns at least 1 pixel for any
        // non-zero size.
        return context.getResources().getDimensionPixelSize(dimenResId);
    }
}
