/*
 * Gives a view a scale animation on touch: it shrinks or grows about its centre while pressed and
 * returns to full size on release. The public method picks the two animations from the effect
 * constant, and the private one installs a touch listener that plays them on down and on up or
 * cancel. A pressed flag, set when the down animation starts and cleared when the up animation
 * ends, keeps a new down from restarting the effect mid-cycle.
 */
package com.dalranor.xwin.ui.elements.anim;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

public class ButtonPressEffect
{
  /**
   * Effect constants; any value other than PRESS_EFFECT_SCALE_UP falls into the scale-down branch.
   */
  public static final int PRESS_EFFECT_SCALE_DOWN = 0;
  public static final int PRESS_EFFECT_SCALE_UP = 1;
  
  public static void applyPressEffect(View button, int pressEffect)
  {
    Animation scaleDownAnimation;
    Animation scaleUpAnimation;
    if (pressEffect == PRESS_EFFECT_SCALE_UP)
    {
      // Grows to 105% on both axes, pivoting on the view's centre (0.5 of its own size), in 100
      // ms; fill-after holds the enlarged size until the up animation plays.
      scaleDownAnimation = new ScaleAnimation(1.0F, 1.05F, 1.0F, 1.05F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
      scaleDownAnimation.setFillAfter(true);
      scaleDownAnimation.setDuration(100L);
      scaleDownAnimation.setInterpolator(new DecelerateInterpolator());
      
      scaleUpAnimation = new ScaleAnimation(1.05F, 1.0F, 1.05F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
    }
    else
    {
      // Shrinks to 96.5%, so a 200 px wide button ends 193 px wide on screen.
      scaleDownAnimation = new ScaleAnimation(1.0F, 0.965F, 1.0F, 0.965F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
      scaleDownAnimation.setFillAfter(true);
      scaleDownAnimation.setDuration(100L);
      scaleDownAnimation.setInterpolator(new DecelerateInterpolator());
      
      scaleUpAnimation = new ScaleAnimation(0.965F, 1.0F, 0.965F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
    }
    // Both branches share the up timing: 100 ms, accelerating back to full size, mirroring the
    // decelerating down step.
    scaleUpAnimation.setFillAfter(true);
    scaleUpAnimation.setDuration(100L);
    scaleUpAnimation.setInterpolator(new AccelerateInterpolator());
    
    applyPressEffect(button, scaleDownAnimation, scaleUpAnimation);
  }
  
  private static void applyPressEffect(final View button, final Animation downAnimation, final Animation upAnimation)
  {
    // Replaces any touch listener already on the view, and a later setOnTouchListener drops the
    // effect.
    button.setOnTouchListener(new View.OnTouchListener()
    {
      // One flag per view, since each call builds its own listener.
      private boolean isPressed = false;
      
      @SuppressLint({"ClickableViewAccessibility"})
      public boolean onTouch(View v, MotionEvent event)
      {
        switch (event.getAction())
        {
        // Every branch returns false, so the touch is not consumed and clicks still fire.
        case MotionEvent.ACTION_DOWN:
          if (isPressed) {
            return false;
          }
          // The listener is set anew on each press because the same animation objects are reused
          // for every touch.
          downAnimation.setAnimationListener(new SimpleAnimationListener()
          {
            public void onAnimationStart(Animation animation)
            {
              isPressed = true;
            }
          });
          button.startAnimation(downAnimation);
          break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          // An up with no prior down still plays, animating from the pressed scale back to full
          // size.
          upAnimation.setAnimationListener(new SimpleAnimationListener()
          {
            public void onAnimationEnd(Animation animation)
            {
              isPressed = false;
            }
          });
          button.startAnimation(upAnimation);
        case MotionEvent.ACTION_MOVE:
        default: 
          return false;
        }
        return false;
      }
    });
  }
}
