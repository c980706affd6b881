/*
 * Connects SmallTopBar's title and back-button fields to their views and later disconnects them.
 * The constructor finds each view by id under the source, failing if one is missing or of the
 * wrong type. unbind nulls both fields, so the bar's setters must not be called after it.
 */
package com.dalranor.xwin.ui.elements.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;

public class SmallTopBar_ViewBinding
  implements Unbinder
{
  private SmallTopBar target;
  
  @UiThread
  public SmallTopBar_ViewBinding(SmallTopBar target)
  {
    this(target, target);
  }
  
  @UiThread
  public SmallTopBar_ViewBinding(SmallTopBar target, View source)
  {
    this.target = target;
    
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_view_top_bar_title, "field 'mTitleTextView'", TextView.class);
    target.mBackwardsButton = Utils.findRequiredViewAsType(source, R.id.base_image_button_top_bar_backwards, "field 'mBackwardsButton'", ImageView.class);
  }
  
  @CallSuper
  public void unbind()
  {
    SmallTopBar target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    
    target.mTitleTextView = null;
    target.mBackwardsButton = null;
  }
}
