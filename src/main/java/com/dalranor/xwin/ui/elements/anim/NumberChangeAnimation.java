/*
 * Animates a number from one integer to another over 1400 ms with ease-in-out and passes the
 * values to a caller-given action that updates the view. create stores the view and the action,
 * and each start builds a new animator, so overlapping calls run side by side. To limit view
 * updates, a value is passed on only once it differs from the last passed value by a step, or when
 * it reaches the target.
 */
package com.dalranor.xwin.ui.elements.anim;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class NumberChangeAnimation<V extends View>
{
  /**
   * Target number of updates over one run; it sets the step size, not an exact count.
   */
  private static final int MAX_UPDATES_COUNT = 70;
  private static final int ANIM_TIME = 1400;
  private AccelerateDecelerateInterpolator mAccelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
  private V view;
  private UpdateViewAction<V, Integer> animationApplier;
  
  public static <V extends View> NumberChangeAnimation<V> create(V view, UpdateViewAction<V, Integer> animationApplier)
  {
    return new NumberChangeAnimation<>(view, animationApplier);
  }
  
  private NumberChangeAnimation() {}
  
  private NumberChangeAnimation(V view, UpdateViewAction<V, Integer> animationApplier)
  {
    this.view = view;
    this.animationApplier = animationApplier;
  }
  
  public void start(final int from, final int to)
  {
    // A null view makes start do nothing.
    if (view == null) {
      return;
    }
    ValueAnimator anim = ValueAnimator.ofObject(new IntEvaluator(), new Object[] { Integer.valueOf(from), Integer.valueOf(to) });
    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
    {
      // Integer division: from 0 to 1400 gives a step of 20, while a gap under 70 gives 0, so
      // every frame's value is applied.
      int stepSize = Math.abs(to - from) / MAX_UPDATES_COUNT;
      int previousValue = from;
      
      public void onAnimationUpdate(ValueAnimator animation)
      {
        Integer value = (Integer)animation.getAnimatedValue();
        // The equality check makes sure the final value is always applied even if it is less than
        // a step from the last one.
        if ((Math.abs(value.intValue() - previousValue) >= stepSize) || (value
          .intValue() == to))
        {
          animationApplier.apply(view, value);
          previousValue = value.intValue();
        }
      }
    });
    anim.setInterpolator(mAccelerateDecelerateInterpolator);
    anim.setDuration(ANIM_TIME);
    anim.start();
  }
}
