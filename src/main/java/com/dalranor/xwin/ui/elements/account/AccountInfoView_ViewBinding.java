/*
 * Connects AccountInfoView's two annotated fields to their views and later disconnects them. The
 * constructor finds each view by id under the source view, failing if one is absent or of the
 * wrong type; unbind nulls both fields and may be called only once.
 */
package com.dalranor.xwin.ui.elements.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;

public class AccountInfoView_ViewBinding
  implements Unbinder
{
  private AccountInfoView target;
  
  @UiThread
  public AccountInfoView_ViewBinding(AccountInfoView target)
  {
    // The view is its own source, so ids are searched inside it.
    this(target, target);
  }
  
  @UiThread
  public AccountInfoView_ViewBinding(AccountInfoView target, View source)
  {
    this.target = target;
    
    target.mInfoTextView = Utils.findRequiredViewAsType(source, R.id.text_view_account_info, "field 'mInfoTextView'", TextView.class);
    target.mInfoIconView = Utils.findRequiredViewAsType(source, R.id.image_view_account_info_icon, "field 'mInfoIconView'", ImageView.class);
  }
  
  @CallSuper
  public void unbind()
  {
    AccountInfoView target = this.target;
    // A second unbind throws rather than silently passing, since the first one cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    
    target.mInfoTextView = null;
    target.mInfoIconView = null;
  }
}
