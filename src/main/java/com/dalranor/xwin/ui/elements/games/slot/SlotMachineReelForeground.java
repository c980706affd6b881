/*
 * Draws fixed shading over a reel. onSizeChanged calls calculateSizes, which sets four rectangles
 * in coordinates centred on the view and rebuilds the gradient shaders for the current inner
 * height. onDraw moves the canvas origin to the view's centre so those coordinates line up, then
 * paints in this order: a faint highlight, two side strips, and the top and bottom shadows. Paints
 * and rectangles are allocated once in init and reused. Only the shaders are recreated on each
 * size change.
 */
package com.dalranor.xwin.ui.elements.games.slot;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dalranor.xwin.ui.util.UIUtils;

/**
 * Foreground view for slot machine reel. Its job is to draw shadow paths on top of reel.
 */
public class SlotMachineReelForeground extends View {

    /**
     * Two opaque stops then transparent. Paired with positions 0, 0.0825 and 0.3, this gives a
     * solid band at the top edge that fades out.
     */
    private static final int[] TOP_SHADOW_COLORS = new int[]{
            Color.argb(255, 0, 0, 0),
            Color.argb(255, 0, 0, 0),
            Color.argb(0, 0, 0, 0)
    };
    /**
     * Ends at alpha 70 rather than 0, so the whole bottom half stays partly darkened up to the
     * centre line.
     */
    private static final int[] BOTTOM_SHADOW_COLORS = new int[]{
            Color.argb(255, 0, 0, 0),
            Color.argb(255, 0, 0, 0),
            Color.argb(70, 0, 0, 0),
            Color.argb(70, 0, 0, 0),
    };
    /**
     * Five stops matched to positions 0, 0.30, 0.50, 0.97 and 1: opaque, alpha 70, clear, clear,
     * alpha 70.
     */
    private static final int[] SIDES_SHADOW_COLORS = new int[]{
            Color.argb(255, 0, 0, 0),
            Color.argb(70, 0, 0, 0),
            Color.argb(0, 0, 0, 0),
            Color.argb(0, 0, 0, 0),
            Color.argb(70, 0, 0, 0),
    };
    /**
     * White at alpha 12, only a slight brightening.
     */
    private static final int HIGHLIGHT_COLOR = Color.argb(12, 255, 255, 255);

    private Paint mTopShadowPaint;
    private Paint mBottomShadowPaint;
    private Paint mSidesShadowPaint;
    private Paint mHighlightPaint;

    private RectF mTopShadowRect;
    private RectF mBottomShadowRect;
    private RectF mLeftShadowRect;
    private RectF mRightShadowRect;

    /**
     * Width of each side strip in pixels, converted from 11dp in init.
     */
    private float sideShadowWidth;

    public SlotMachineReelForeground(Context context) {
        super(context);
        init(context, null);
    }

    public SlotMachineReelForeground(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SlotMachineReelForeground(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        initPaints();

        sideShadowWidth = UIUtils.dp(context, 11);

        mBottomShadowRect = new RectF();
        mTopShadowRect = new RectF();
        mLeftShadowRect = new RectF();
        mRightShadowRect = new RectF();
    }

    private void initPaints() {
        mTopShadowPaint = new Paint();
        mTopShadowPaint.setAntiAlias(true);
        mTopShadowPaint.setStyle(Paint.Style.FILL);

        mBottomShadowPaint = new Paint();
        mBottomShadowPaint.setAntiAlias(true);
        mBottomShadowPaint.setStyle(Paint.Style.FILL);

        mSidesShadowPaint = new Paint();
        mSidesShadowPaint.setAntiAlias(true);
        mSidesShadowPaint.setStyle(Paint.Style.FILL);

        mHighlightPaint = new Paint();
        mHighlightPaint.setAntiAlias(true);
        mHighlightPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setColor(HIGHLIGHT_COLOR);
    }

    /**
     * All rectangles use the inner size (without padding) but are centred on the full view's
     * centre, because onDraw translates by getWidth()/2 and getHeight()/2. Integer division
     * truncates, so an inner width of 101 spans -50 to 50.
     */
    private void calculateSizes() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        final int innerWidth = width - getPaddingLeft() - getPaddingRight();
        final int innerHeight = height - getPaddingTop() - getPaddingBottom();

        {
            // Covers the top half of the inner area, from its top edge down to the centre line.
            mTopShadowRect.set(-innerWidth / 2, -innerHeight / 2, innerWidth / 2, 0);
            // The gradient runs from the top edge (0) to the centre (1), so a position is the
            // distance from the top edge over half the inner height. With innerHeight 400 the half
            // is 200: opaque for 16.5px, then fully clear from 60px down. Beyond 0.3 the last,
            // clear colour holds.
            Shader topShadowGradient = new LinearGradient(
                    0, -innerHeight / 2,
                    0, 0,
                    TOP_SHADOW_COLORS,
                    new float[]{0f, 0.0825f, 0.3f},
                    Shader.TileMode.MIRROR);

            mTopShadowPaint.setShader(topShadowGradient);
        }

        {
            // Covers the bottom half, from the centre line to the bottom edge.
            mBottomShadowRect.set(-innerWidth / 2, 0, innerWidth / 2, innerHeight / 2);
            // The gradient starts at the bottom edge and runs up to the centre. With innerHeight
            // 400 it is opaque for 12px, reaches alpha 70 at 30px and stays there to the centre.
            Shader bottomShadowGradient = new LinearGradient(
                    0, innerHeight / 2,
                    0, 0,
                    BOTTOM_SHADOW_COLORS,
                    new float[]{0f, 0.06f, 0.15f, 1f},
                    Shader.TileMode.MIRROR);

            mBottomShadowPaint.setShader(bottomShadowGradient);
        }

        // The side strips cover only the top half: each is sideShadowWidth wide and ends at y 0.
        mLeftShadowRect.set(-innerWidth / 2, -innerHeight / 2,
                -innerWidth / 2 + sideShadowWidth, 0);
        mRightShadowRect.set(innerWidth / 2 - sideShadowWidth, -innerHeight / 2,
                innerWidth / 2, 0);

        {
            // This axis runs from the bottom edge to the centre, but the side rectangles lie in
            // the top half, outside that span. MIRROR reflects it about y 0, so a position becomes
            // the distance from the top edge over half the inner height. The strip is opaque at
            // the top, alpha 70 at 30%, clear from 50% to 97%, and back to alpha 70 at the centre
            // line.
            Shader sidesShadowGradient = new LinearGradient(
                    0, innerHeight / 2,
                    0, 0,
                    SIDES_SHADOW_COLORS,
                    new float[]{0f, .30f, .50f, .97f, 1f},
                    Shader.TileMode.MIRROR);

            mSidesShadowPaint.setShader(sidesShadowGradient);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // getDefaultSize returns the spec size for EXACTLY and AT_MOST and the suggested minimum
        // for UNSPECIFIED, so wrap_content takes all offered space.
        int heightSize = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int widthSize = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The rectangles and shaders depend on the measured size, so they are rebuilt here. Before
        // the first size change the rectangles are empty, so onDraw paints nothing.
        calculateSizes();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Moves the origin to the view's centre to match the centre-based coordinates set in
        // calculateSizes.
        canvas.translate(getWidth() / 2, getHeight() / 2);

        // Draw highlight over the top half of view
        canvas.drawRect(mTopShadowRect, mHighlightPaint);

        // Draw left and right shadow
        canvas.drawRect(mRightShadowRect, mSidesShadowPaint);
        // The sides are drawn before the top and bottom shadows so those shadows layer over them.
        canvas.drawRect(mLeftShadowRect, mSidesShadowPaint);

        // Draw top and bottom shadows
        canvas.drawRect(mTopShadowRect, mTopShadowPaint);
        // Drawn last, so it darkens over everything else in the bottom half.
        canvas.drawRect(mBottomShadowRect, mBottomShadowPaint);
    }
}
