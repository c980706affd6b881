/*
 * Flashes a text view's colour from a start colour through a highlight colour to an end colour
 * over 800 ms. The short form uses white, the red error colour and white again. If the view has no
 * text, the hint colour is animated instead, and the choice is made once before the animation
 * begins.
 */
package com.dalranor.xwin.ui.elements.anim;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.widget.TextView;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.util.UIUtils;

public class TextHighlightAnimator
{
  public static void animate(TextView textView)
  {
    animate(textView, UIUtils.getColor(textView.getContext(), R.color.colorWhite), UIUtils.getColor(textView
      .getContext(), R.color.colorRedError), UIUtils.getColor(textView.getContext(), R.color.colorWhite));
  }
  
  public static void animate(final TextView textView, int startColor, int highlightColor, int endColor)
  {
    if (textView == null) {
      return;
    }
    // ArgbEvaluator blends each colour channel between the three stops, reaching the highlight
    // halfway through the run.
    ValueAnimator anim = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[] { Integer.valueOf(startColor), Integer.valueOf(highlightColor), Integer.valueOf(endColor) });
    if (textView.getText().toString().isEmpty()) {
      anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
      {
        public void onAnimationUpdate(ValueAnimator animator)
        {
          textView.setHintTextColor(((Integer)animator.getAnimatedValue()).intValue());
        }
      });
    } else {
      anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
      {
        public void onAnimationUpdate(ValueAnimator animator)
        {
          textView.setTextColor(((Integer)animator.getAnimatedValue()).intValue());
        }
      });
    }
    // The last frame sets the end colour, which stays on the view after the run.
    anim.setDuration(800L);
    anim.start();
  }
  
  private TextHighlightAnimator() {}
}
