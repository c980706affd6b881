/*
 * Binds the check row's checkbox image and title text from the row view on construction and clears
 * both on unbind. A second unbind throws IllegalStateException because target is already null.
 */
package com.dalranor.xwin.ui.viewholder.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;

public class CheckItemSettingsViewHolder_ViewBinding implements Unbinder {
  private CheckItemSettingsViewHolder target;

  @UiThread
  public CheckItemSettingsViewHolder_ViewBinding(CheckItemSettingsViewHolder target,
      View source) {
    this.target = target;

    // These required lookups make a wrong layout fail here rather than later inside a setter.
    target.mCheckBoxView = Utils.findRequiredViewAsType(source, R.id.image_view_app_settings_item_checkbox, "field 'mCheckBoxView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_view_app_settings_item_title, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckItemSettingsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBoxView = null;
    target.mTitleTextView = null;
  }
}
