/*
 * Draws a wheel of equal pie sections, one per bonus value, each with its number near the rim, and
 * spins the whole view so that a chosen section ends up at the top. setBonusValues, onSizeChanged
 * and state restore all call calculateSizes. That method derives the section angle, the wheel
 * rectangle, the gradient shaders and the text size, and onDraw then uses all of them. onDraw
 * works in a frame moved to the view center and turned -90 degrees, so section 0 is centered
 * straight up and later sections follow clockwise. startRotatingRouletteToIndex relies on that
 * layout to turn a section index into a counter-clockwise spin angle.
 */
package com.dalranor.xwin.ui.elements.games.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.util.UIUtils;

import java.util.ArrayList;

public class DailyBonusRouletteView extends View {
    private static final int DEFAULT_TEXT_SIZE = 22;
    private static final int DEFAULT_TEXT_COLOR = Color.argb(255, 253, 243, 180);
    private static final int DEFAULT_SECTION_STROKE_COLOR = Color.argb(255, 32, 24, 14);
    private static final int DEFAULT_ODD_SECTION_COLOR_START = Color.argb(255, 79, 141, 54);
    private static final int DEFAULT_ODD_SECTION_COLOR_END = Color.argb(255, 249, 255, 169);
    private static final int DEFAULT_EVEN_SECTION_COLOR_START = Color.argb(255, 8, 8, 8);
    private static final int DEFAULT_EVEN_SECTION_COLOR_END = Color.argb(255, 104, 104, 104);
    private static final int DEFAULT_FOREGROUND_COLOR_START = Color.argb(0, 0, 0, 0);
    private static final int DEFAULT_FOREGROUND_COLOR_CENTER = Color.argb(42, 0, 0, 0);
    private static final int DEFAULT_FOREGROUND_COLOR_END = Color.argb(255, 0, 0, 0);
    /**
     * Base period in ms; the spin runs for twice this, 5000 ms.
     */
    private static final int ROTATION_PERIOD_TIME = 2500;

    private Paint mTextPaint, mOddSectionPaint, mEvenSectionPaint, mForegroundPaint, mSectionStrokePaint;
    private Typeface mTextTypeface;
    private RectF mRouletteRect;
    private int mTextSize = DEFAULT_TEXT_SIZE;
    private int mTextColor = DEFAULT_TEXT_COLOR;
    private int mStrokeColor = DEFAULT_SECTION_STROKE_COLOR;
    /**
     * Degrees per section: 360 divided by the value count, or 360 for an empty list so the
     * division never uses zero.
     */
    private float mSectionAngle;
    /**
     * Gap in pixels between the end of each label and the rim, 9dp converted in init.
     */
    private int mTextOffset;
    private Rect mTextBounds;
    /**
     * A tension of 3 makes the spin pass the target angle and swing back before it settles.
     */
    private Interpolator mInterpolator = new OvershootInterpolator(3f);

    /**
     * Labels in draw order; index i is the section centered i * mSectionAngle degrees clockwise
     * from the top.
     */
    private ArrayList<Integer> mBonusValues = new ArrayList<>();

    public DailyBonusRouletteView(Context context) {
        super(context);
        init(context, null);
    }


    public DailyBonusRouletteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DailyBonusRouletteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        initPaints();
        mRouletteRect = new RectF();
        mTextBounds = new Rect();
        mTextOffset = (int) UIUtils.dp(context, 9);
    }

    private void initPaints(){
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
        mTextTypeface = UIUtils.getFont(getContext(), R.font.bungee_regular);
        mTextPaint.setTypeface(mTextTypeface);
        mTextPaint.setStyle(Paint.Style.FILL);

        mOddSectionPaint = new Paint();
        mOddSectionPaint.setAntiAlias(true);
        mOddSectionPaint.setStyle(Paint.Style.FILL);

        mEvenSectionPaint= new Paint();
        mEvenSectionPaint.setAntiAlias(true);
        mEvenSectionPaint.setStyle(Paint.Style.FILL);

        mForegroundPaint = new Paint();
        mForegroundPaint.setAntiAlias(true);
        mForegroundPaint.setStyle(Paint.Style.FILL);

        mSectionStrokePaint = new Paint();
        mSectionStrokePaint.setAntiAlias(true);
        mSectionStrokePaint.setColor(mStrokeColor);
        mSectionStrokePaint.setStrokeWidth(4);
        mSectionStrokePaint.setStyle(Paint.Style.STROKE);
    }

    public void setBonusValues(ArrayList<Integer> values) {
        // The caller's list itself is kept, not a copy, so later changes to it are read by later
        // draws and spins.
        mBonusValues = values;
        // Before the first layout the measured size is 0, so sizes are computed again in
        // onSizeChanged.
        calculateSizes();
        invalidate();
    }

    private void calculateSizes() {
        final int size = mBonusValues.size();
        mSectionAngle = size != 0 ? 360f / size : 360f;
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();
        // The radius is half of the smaller padded side, so the wheel fits inside the padding on
        // both axes; a 600 by 800 view with no padding gives 300.
        int calculatedHalf = (Math.min(width - getPaddingLeft() - getPaddingRight(), height - getPaddingTop() - getPaddingBottom())) / 2;
        // Centered on the origin because onDraw translates the canvas to the view center.
        mRouletteRect.set(-calculatedHalf, -calculatedHalf, calculatedHalf, calculatedHalf);
        // Gradients run along the x axis from the rim to the center, mirrored beyond. In each
        // section's rotated frame that axis is the section's middle, so every section shades the
        // same way.
        mEvenSectionPaint.setShader(new LinearGradient(calculatedHalf, 0, 0, 0, DEFAULT_EVEN_SECTION_COLOR_START, DEFAULT_EVEN_SECTION_COLOR_END, Shader.TileMode.MIRROR));
        mOddSectionPaint.setShader(new LinearGradient(calculatedHalf, 0, 0, 0, DEFAULT_ODD_SECTION_COLOR_START, DEFAULT_ODD_SECTION_COLOR_END, Shader.TileMode.MIRROR));
        // Vignette overlay: clear up to 30% of the radius, darkening to opaque black at the rim.
        // The radius falls back to 1 because RadialGradient rejects a radius of 0 or less, which
        // is what calculatedHalf is before layout.
        mForegroundPaint.setShader(new RadialGradient(0, 0, calculatedHalf > 0 ? calculatedHalf : 1,
                new int[]{DEFAULT_FOREGROUND_COLOR_START, DEFAULT_FOREGROUND_COLOR_CENTER, DEFAULT_FOREGROUND_COLOR_END}, new float[]{0.3F, 0.9F, 1}, Shader.TileMode.MIRROR));
        // text size follows the chord length of one section
        mTextSize = (int) (2 * calculatedHalf * Math.sin(Math.PI * mSectionAngle / 360) * 0.365f);
        // With 8 values (45 degrees) and radius 300: sin(22.5°) ≈ 0.383, the chord ≈ 229.6, and
        // times 0.365 that gives a text size of 83 pixels.
        mTextPaint.setTextSize(mTextSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getDefaultSize takes the spec size for EXACTLY and AT_MOST and uses the suggested
        // minimum only when the spec is unspecified, so a wrap_content wheel fills the space it is
        // offered.
        int desiredHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int desiredWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        calculateSizes();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Moves the origin to the view center and turns the canvas -90 degrees so that angle 0
        // points up; mRouletteRect is centered on this origin.
        canvas.translate(getWidth() / 2, getHeight() / 2);
        canvas.rotate(-90);
        Paint paint;
        for (int i = 0; i < mBonusValues.size(); i++) {
            // save and restore scope each section's rotation, so every section rotates from the
            // shared frame and not from the previous section.
            canvas.save();
            canvas.rotate(i * mSectionAngle);
            // i = 0 uses the odd paint and i = 1 the even paint, alternating from there.
            paint = (i + 1) % 2 == 0 ? mEvenSectionPaint : mOddSectionPaint;
            // The arc starts half a section before 0 degrees, so the section is centered on the
            // local x axis, where its gradient and label lie.
            canvas.drawArc(mRouletteRect, -mSectionAngle / 2, mSectionAngle, true, paint);
            canvas.drawArc(mRouletteRect, -mSectionAngle / 2, mSectionAngle, true, paint);
            // The outline is drawn after the fill so the border is not painted over.
            canvas.drawArc(mRouletteRect, -mSectionAngle / 2, mSectionAngle, true, mSectionStrokePaint);
            String text = mBonusValues.get(i).toString();
            mTextPaint.getTextBounds(text, 0, text.length(), mTextBounds);
            // x places the label's right edge mTextOffset inside the rim. y subtracts the middle
            // of the text bounds from the rect's vertical center (0), which centers the label
            // vertically on the section's axis.
            canvas.drawText(text, mRouletteRect.right - (mTextBounds.right - mTextBounds.left) - mTextOffset, (mRouletteRect.top + mRouletteRect.bottom) / 2f - (mTextBounds.top + mTextBounds.bottom) / 2, mTextPaint);
            canvas.restore();
        }
        // Drawn after the loop and over the full circle, so the darkening lies on top of all
        // sections and labels.
        canvas.drawArc(mRouletteRect, 0, 360, true, mForegroundPaint);
    }

    @Override
    @Nullable
    protected Parcelable onSaveInstanceState() {
        // The parent state is stored inside the bundle under "PARENT" so onRestoreInstanceState
        // can hand it back to View.
        final Parcelable parentState = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PARENT", parentState);
        bundle.putIntegerArrayList("mBonusValues", mBonusValues);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast holds only for state produced by onSaveInstanceState above.
        Bundle bundle = (Bundle) state;
        Parcelable parentState = bundle.getParcelable("PARENT");
        super.onRestoreInstanceState(parentState);
        mBonusValues = bundle.getIntegerArrayList("mBonusValues");
        // Sizes depend on the value count, so they are recomputed from the restored list.
        calculateSizes();
    }

    public void startRotatingRouletteToIndex(int index, Animation.AnimationListener listener) {
        // Out-of-range indexes are clamped to the first or last section.
        if (index < 0) index = 0;
        if (index >= mBonusValues.size()) index = mBonusValues.size() - 1;
        // Spinning the view by -index * angle brings section index, which is drawn that far
        // clockwise from the top, back to the top. With 8 values and index 3: 3 * 45 = 135, and
        // the end angle is -(135 + 720) = -855 degrees.
        int rotationAngle = (int) (index * mSectionAngle);
        // two full turns before stopping on the chosen section
        Animation animation = new RotateAnimation(0, -1 * (rotationAngle + 360 * 2), RotateAnimation.RELATIVE_TO_SELF, .5f, RotateAnimation.RELATIVE_TO_SELF, .5f);
        // Both pivots sit at half the view's own size, so it turns around the same center onDraw
        // uses. Fill-after holds the final angle, and the listener lets the caller react when the
        // spin stops.
        animation.setFillAfter(true);
        animation.setDuration(ROTATION_PERIOD_TIME * 2);
        animation.setInterpolator(mInterpolator);
        animation.setAnimationListener(listener);
        startAnimation(animation);
    }
}
