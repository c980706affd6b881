/*
 * Draws a round black shade centred in the view, opaque over most of its radius and fading to
 * transparent at the rim. Whenever the size changes, calculateSizes recomputes the radius, the
 * bounding rect and a radial gradient, all defined around the origin. onDraw moves the canvas
 * origin to the view centre and fills one full circle with that gradient, so the rect and gradient
 * line up there.
 */
package com.dalranor.xwin.ui.elements.games.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class DailyBonusRouletteShadeView extends View {
    /**
     * Gradient stops: black at full alpha until 85% of the radius, alpha 72 of 255 at 92%, fully
     * transparent at the edge.
     */
    private static final int COLOR_START = Color.argb(255, 0, 0, 0);
    private static final int COLOR_CENTER1 = Color.argb(255, 0, 0, 0);
    private static final int COLOR_CENTER2 = Color.argb(72, 0, 0, 0);
    private static final int COLOR_END = Color.argb(0, 0, 0, 0);
    private Paint mPaint;
    private RectF mRect;

    public DailyBonusRouletteShadeView(Context context) {
        super(context);

        init(context, null);
    }

    public DailyBonusRouletteShadeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public DailyBonusRouletteShadeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        initPaints();

        mRect = new RectF();
    }

    private void initPaints() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
    }

    private void calculateSizes() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Radius is half of the smaller padded dimension: 300 by 200 with 10 of padding per side
        // gives min(280, 180) / 2 = 90. Padding shrinks the radius only, since the circle stays
        // centred on the whole view.
        int r = Math.min(width - getPaddingLeft() - getPaddingRight(), height - getPaddingTop() - getPaddingBottom()) / 2;

        mRect.set(-r, -r, r, r);

        // A radius of 0 or less is replaced by 1 for the gradient, which must have a positive
        // radius. With r = 90 the shade is opaque out to 76.5, partly transparent at 82.8 and
        // clear at 90.
        mPaint.setShader(new RadialGradient(0, 0, r > 0 ? r : 1, new int[]{COLOR_START, COLOR_CENTER1, COLOR_CENTER2, COLOR_END}, new float[]{0, 0.85f, 0.92f, 1}, Shader.TileMode.MIRROR));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int minh = getSuggestedMinimumHeight();
        // getDefaultSize takes the spec size for EXACTLY and AT_MOST and the suggested minimum
        // only when the spec is UNSPECIFIED.
        int h = getDefaultSize(minh, heightMeasureSpec);

        int minw = getSuggestedMinimumWidth();
        int w = getDefaultSize(minw, widthMeasureSpec);

        setMeasuredDimension(w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The shader depends on the size, so it is rebuilt here instead of on every draw.
        calculateSizes();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Moves the origin to the centre, using integer halves of the width and height, so the
        // origin-centred rect and gradient land in the middle.
        canvas.translate(getWidth() / 2, getHeight() / 2);

        // A 360-degree arc with useCenter true fills a whole disc; nothing outside the rect is
        // painted, so the mirrored gradient beyond the radius never shows.
        canvas.drawArc(mRect, 0, 360, true, mPaint);
    }
}
