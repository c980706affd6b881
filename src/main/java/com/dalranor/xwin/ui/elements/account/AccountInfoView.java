/*
 * Custom row that shows an icon beside a text, both set from XML attributes or from the setters.
 * Every constructor runs init, which inflates the row layout into this view, binds the two child
 * views, then reads the accountInfoText and accountInfoIcon attributes. The setters only forward
 * to those child views, which are bound by the time any constructor returns.
 */
package com.dalranor.xwin.ui.elements.account;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalranor.xwin.R;

public class AccountInfoView
  extends ConstraintLayout
{
  @BindView(R.id.image_view_account_info_icon)
  ImageView mInfoIconView;
  @BindView(R.id.text_view_account_info)
  TextView mInfoTextView;
  
  public AccountInfoView(Context context)
  {
    super(context);
    init(context, null);
  }
  
  public AccountInfoView(Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    init(context, attrs);
  }
  
  public AccountInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }
  
  private void init(Context context, AttributeSet attrs)
  {
    // Inflation must come before binding, since binding looks the views up inside the inflated
    // layout.
    inflate(context, R.layout.view_account_info, this);
    ButterKnife.bind(this);
    
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AccountInfoView);
    // A missing attribute, or a null attrs from the one-argument constructor, gives null here and
    // so an empty text and no icon.
    mInfoTextView.setText(a.getText(R.styleable.AccountInfoView_accountInfoText));
    mInfoIconView.setImageDrawable(a.getDrawable(R.styleable.AccountInfoView_accountInfoIcon));
    // The TypedArray is pooled and must be returned once the values are read.
    a.recycle();
  }
  
  public void setInfoText(CharSequence text)
  {
    mInfoTextView.setText(text);
  }
  
  public void setInfoText(int id)
  {
    mInfoTextView.setText(id);
  }
  
  public void setIcon(int id)
  {
    mInfoIconView.setImageResource(id);
  }
  
  public void setIcon(Drawable drawable)
  {
    mInfoIconView.setImageDrawable(drawable);
  }
}
