/*
 * Connects SliderView's thumb and track fields to their views and later disconnects them. The
 * constructor finds each view by id under the source, failing if one is absent or of the wrong
 * type; unbind nulls both fields and throws if called a second time.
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

public class SliderView_ViewBinding
  implements Unbinder
{
  private SliderView target;
  
  @UiThread
  public SliderView_ViewBinding(SliderView target)
  {
    // SliderView is its own source, so its inflated children are searched.
    this(target, target);
  }
  
  @UiThread
  public SliderView_ViewBinding(SliderView target, View source)
  {
    this.target = target;
    
    target.mThumb = Utils.findRequiredViewAsType(source, R.id.image_view_bet_seek_bar_thumb, "field 'mThumb'", TextView.class);
    target.mTrack = Utils.findRequiredViewAsType(source, R.id.image_view_bet_seek_bar_track, "field 'mTrack'", ImageView.class);
  }
  
  @CallSuper
  public void unbind()
  {
    SliderView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    
    target.mThumb = null;
    target.mTrack = null;
  }
}
