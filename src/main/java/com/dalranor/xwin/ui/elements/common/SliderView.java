/*
 * Vertical slider whose thumb moves along a track and stands for a fraction from 0 at the bottom
 * to 1 at the top. A down on the thumb starts a scale-down animation whose start sets the pressed
 * flag; moves then shift the thumb by the finger's vertical change and report the new fraction to
 * the listener; up or cancel scale it back and clear the flag when that animation ends. Values set
 * from code are clamped to 0 to 1 and not reported. The animated setter blocks presses and drags
 * while it runs and stores the new fraction only when it ends, and each layout places the thumb
 * again from the stored fraction.
 */
package com.dalranor.xwin.ui.elements.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.elements.anim.SimpleAnimationListener;

public class SliderView
  extends FrameLayout
{
  /**
   * Full-travel time in ms; the animated setter scales it by the share of the track crossed and
   * adds MIN_ANIMATION_DURATION.
   */
  private static final int ANIMATION_DURATION = 300;
  private static final int MIN_ANIMATION_DURATION = 100;
  @BindView(R.id.image_view_bet_seek_bar_thumb)
  TextView mThumb;
  @BindView(R.id.image_view_bet_seek_bar_track)
  ImageView mTrack;
  /**
   * Last fraction applied, kept so onLayout can place the thumb again once sizes are known.
   */
  private float mSliderFractionValue = 0.0F;
  private ValueAnimator valueAnimator;
  private AccelerateDecelerateInterpolator mInterpolator = new AccelerateDecelerateInterpolator();
  /**
   * True from the start of the press animation to the end of the release animation; moves count
   * only while it is set.
   */
  private boolean mPressed = false;
  /**
   * mEnabled is set by callers; mInnerEnabled is cleared while the animated setter runs.
   */
  private boolean mEnabled = true;
  private boolean mInnerEnabled = true;
  /**
   * Y of the previous event, so each move passes only the change since the last one.
   */
  private float previousEventY;
  private SliderListener mListener = null;
  
  public SliderView(@NonNull Context context)
  {
    super(context);
    init(context, null);
  }
  
  public SliderView(@NonNull Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    init(context, attrs);
  }
  
  public SliderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }
  
  private void init(Context context, AttributeSet attrs)
  {
    inflate(context, R.layout.view_bet_seekbar, this);
    ButterKnife.bind(this);
  }
  
  protected void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    super.onLayout(changed, left, top, right, bottom);
    // Sizes and positions are only known after layout, so the thumb is placed here from the stored
    // fraction without notifying.
    setSliderValue(mSliderFractionValue);
  }
  
  public void setListener(SliderListener listener)
  {
    mListener = listener;
  }
  
  public void setSliderEnabled(boolean enabled)
  {
    mEnabled = enabled;
  }
  
  public boolean onTouchEvent(MotionEvent event)
  {
    switch (event.getAction())
    {
    case MotionEvent.ACTION_DOWN:
      // A down only counts on the thumb itself; a down elsewhere on the track does nothing.
      if ((isThumbEvent(event)) && (mEnabled) && (mInnerEnabled))
      {
        if (!mPressed)
        {
          previousEventY = event.getY();
          onThumbPress();
        }
      }
      break;
    case MotionEvent.ACTION_UP:
    case MotionEvent.ACTION_CANCEL:
      // Release is not gated by the enabled flags, so a thumb pressed before disabling still
      // scales back.
      if (mPressed) {
        onThumbUp();
      }
      break;
    case MotionEvent.ACTION_MOVE:
      if ((mPressed) && (mEnabled) && (mInnerEnabled))
      {
        float currentEventY = event.getY();
        onThumbMove(currentEventY - previousEventY);
        previousEventY = currentEventY;
      }
      break;
    }
    // Every event is consumed, including a down outside the thumb, so the rest of that gesture
    // keeps coming here.
    return true;
  }
  
  private boolean isThumbEvent(MotionEvent event)
  {
    // Edges count as inside: an event exactly at the thumb's bottom or right edge still hits.
    return (event.getY() >= mThumb.getY()) && (event.getY() - mThumb.getY() <= mThumb.getHeight()) && (
      event.getX() >= mThumb.getX()) && (event.getX() - mThumb.getX() <= mThumb.getWidth());
  }
  
  private void onThumbPress()
  {
    Animation scaleAnim = AnimationUtils.loadAnimation(getContext(), R.anim.bet_seekbar_thumb_scale_down);
    scaleAnim.setAnimationListener(new SimpleAnimationListener()
    {
      public void onAnimationStart(Animation animation)
      {
        mPressed = true;
      }
    });
    mThumb.startAnimation(scaleAnim);
  }
  
  private void onThumbUp()
  {
    Animation scaleAnim = AnimationUtils.loadAnimation(getContext(), R.anim.bet_seekbar_thumb_scale_up);
    scaleAnim.setAnimationListener(new SimpleAnimationListener()
    {
      public void onAnimationEnd(Animation animation)
      {
        mPressed = false;
      }
    });
    mThumb.startAnimation(scaleAnim);
  }
  
  private void onThumbMove(float delta)
  {
    // The thumb is clamped to the track before the fraction is worked out, so dragging past an end
    // pins the value at 0 or 1.
    float newY = correctForBounds(mThumb.getY() + delta);
    float sliderMovementRange = mTrack.getHeight() - mThumb.getHeight();
    // Inverse of calculatePosition. With a track at y 0, 500 high, and a 100-high thumb, the range
    // is 400, and a thumb at y 300 gives (400 - 300 + 0) / 400 = 0.25.
    float sliderFractionValue = (sliderMovementRange - newY + mTrack.getY()) / sliderMovementRange;
    setSliderValue(sliderFractionValue, true);
  }
  
  private float correctForBounds(float y)
  {
    if (y < mTrack.getY()) {
      return mTrack.getY();
    }
    float lowerBound = mTrack.getHeight() - mThumb.getHeight() + mTrack.getY();
    if (y > lowerBound) {
      return lowerBound;
    }
    return y;
  }
  
  private void setSliderValue(float sliderValue, boolean notify)
  {
    sliderValue = correctValueForBounds(sliderValue);
    mSliderFractionValue = sliderValue;
    float newY = calculatePosition(sliderValue);
    mThumb.setY(newY);
    invalidate();
    if ((notify) && (mListener != null)) {
      mListener.onChange(sliderValue);
    }
  }
  
  public void setSliderValue(float sliderValue)
  {
    setSliderValue(sliderValue, false);
  }
  
  public void setSliderValueAnimated(float sliderValue)
  {
    sliderValue = correctValueForBounds(sliderValue);
    // Cancelling a running animator also runs its end listener, which re-enables input and stores
    // that animator's target as the fraction before the new run starts.
    if (valueAnimator != null)
    {
      valueAnimator.cancel();
      valueAnimator = null;
    }
    final float finalValue = sliderValue;
    float newY = calculatePosition(sliderValue);
    float movement = Math.abs(newY - mThumb.getY());
    
    float sliderMovementRange = mTrack.getHeight() - mThumb.getHeight();
    float movementFraction = movement / sliderMovementRange;
    
    // Moving 200 px on a 400 px range gives 0.5 * 300 + 100 = 250 ms; a zero move still takes 100
    // ms.
    float duration = movementFraction * ANIMATION_DURATION + MIN_ANIMATION_DURATION;
    
    // Only the thumb's y is animated; mSliderFractionValue keeps the old value until the end
    // listener runs.
    valueAnimator = ObjectAnimator.ofObject(new FloatEvaluator(), new Object[] { Float.valueOf(mThumb.getY()), Float.valueOf(newY) });
    valueAnimator.setDuration((long)duration);
    valueAnimator.setInterpolator(mInterpolator);
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
    {
      public void onAnimationUpdate(ValueAnimator animation)
      {
        Float animatedValue = (Float)animation.getAnimatedValue();
        mThumb.setY(animatedValue.floatValue());
        invalidate();
      }
    });
    valueAnimator.addListener(new AnimatorListenerAdapter()
    {
      public void onAnimationStart(Animator animation)
      {
        // Presses and moves are ignored for the length of the run.
        mInnerEnabled = false;
      }
      
      public void onAnimationEnd(Animator animation)
      {
        mInnerEnabled = true;
        // The listener is not called for animated changes.
        mSliderFractionValue = finalValue;
      }
    });
    valueAnimator.start();
  }
  
  private float correctValueForBounds(float sliderValue)
  {
    if (sliderValue < 0.0F) {
      sliderValue = 0.0F;
    } else if (sliderValue > 1.0F) {
      sliderValue = 1.0F;
    }
    return sliderValue;
  }
  
  private float calculatePosition(float sliderValue)
  {
    // Fraction 1 puts the thumb at the top of the track and 0 at the bottom; with the sizes above,
    // 0.25 gives 0 + 400 * 0.75 = 300.
    return mTrack.getY() + (mTrack.getHeight() - mThumb.getHeight()) * (1.0F - sliderValue);
  }
  
  /**
   * Gets the fraction after each drag step, already clamped to 0 to 1.
   */
  public interface SliderListener
  {
    void onChange(float fraction);
  }
}
