/*
 * Binds the header row's label view from the row view on construction and clears it on unbind. A
 * second unbind throws IllegalStateException because target is already null.
 */
package com.dalranor.xwin.ui.viewholder.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;

public class TitleItemSettingsViewHolder_ViewBinding implements Unbinder {
  private TitleItemSettingsViewHolder target;

  @UiThread
  public TitleItemSettingsViewHolder_ViewBinding(TitleItemSettingsViewHolder target,
      View source) {
    this.target = target;

    // A layout without this id, or with a non-TextView under it, fails construction here.
    target.mLabelTextView = Utils.findRequiredViewAsType(source, R.id.text_view_item_app_settings_title, "field 'mLabelTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleItemSettingsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabelTextView = null;
  }
}
