/*
 * Image view that plays a press animation on touch. Each constructor reads the pressEffect
 * attribute and installs the matching ButtonPressEffect touch listener, so the effect is on from
 * creation.
 */
package com.dalranor.xwin.ui.elements.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.elements.anim.ButtonPressEffect;

public class BaseImageButton
  extends AppCompatImageView
{
  public BaseImageButton(Context context)
  {
    super(context);
    init(context, null);
  }
  
  public BaseImageButton(Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    init(context, attrs);
  }
  
  public BaseImageButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }
  
  private void init(Context context, AttributeSet attrs)
  {
    // Null attrs from the one-argument constructor give an array with no values.
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BaseImageButton);
    // Unset means a scale down.
    int pressEffect = a.getInt(R.styleable.BaseImageButton_pressEffect, ButtonPressEffect.PRESS_EFFECT_SCALE_DOWN);
    // This takes the view's touch listener slot; setting another touch listener afterwards removes
    // the effect.
    ButtonPressEffect.applyPressEffect(this, pressEffect);
    a.recycle();
  }
}
