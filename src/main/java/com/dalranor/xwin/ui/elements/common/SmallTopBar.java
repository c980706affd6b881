/*
 * Top bar with a back button and a title. Each constructor inflates the bar layout into this view,
 * binds the two children and sets the title from the topBarTitle attribute. Afterwards the title
 * can be changed by text or resource id, and the back button's click handler is given by the
 * caller.
 */
package com.dalranor.xwin.ui.elements.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalranor.xwin.R;

public class SmallTopBar
  extends ConstraintLayout
{
  @BindView(R.id.base_image_button_top_bar_backwards)
  ImageView mBackwardsButton;
  @BindView(R.id.text_view_top_bar_title)
  TextView mTitleTextView;
  
  public SmallTopBar(Context context)
  {
    super(context);
    init(context, null);
  }
  
  public SmallTopBar(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init(context, attrs);
  }
  
  public SmallTopBar(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }
  
  private void init(Context context, AttributeSet attrs)
  {
    // Inflation has to come before binding, as the ids are looked up in the inflated layout.
    inflate(context, R.layout.view_top_bar_small, this);
    ButterKnife.bind(this);
    
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmallTopBar);
    // Unset or a null attrs yields null, leaving the title empty.
    CharSequence title = a.getText(R.styleable.SmallTopBar_topBarTitle);
    mTitleTextView.setText(title);
    // The TypedArray is pooled and is returned after the one value is read.
    a.recycle();
  }
  
  public void setTitle(CharSequence title)
  {
    mTitleTextView.setText(title);
  }
  
  public void setTitle(int titleResId)
  {
    mTitleTextView.setText(titleResId);
  }
  
  public void setOnBackwardsButtonClickListener(View.OnClickListener listener)
  {
    // Replaces any earlier click listener on the back button; null removes it.
    mBackwardsButton.setOnClickListener(listener);
  }
}
