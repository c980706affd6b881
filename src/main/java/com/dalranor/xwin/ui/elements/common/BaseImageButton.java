package com.dalranor.xwin.ui.elements.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.elements.anim.ButtonPressEffect;

/**
 * Image view with a press-scale effect chosen by an XML attribute.
 */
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
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BaseImageButton);
    // Index 0 of R.styleable.BaseImageButton. Unset means 0, a scale down.
    int pressEffect = a.getInt(0, 0);
    // Takes over the touch listener, so setting another one drops the effect.
    ButtonPressEffect.applyPressEffect(this, pressEffect);
    a.recycle();
  }
}
