/*
 * Binds the text row's single label view on construction and clears it on unbind. A second unbind
 * throws IllegalStateException because target is already null.
 */
package com.dalranor.xwin.ui.viewholder.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;

public class TextItemSettingsViewHolder_ViewBinding implements Unbinder {
  private TextItemSettingsViewHolder target;

  @UiThread
  public TextItemSettingsViewHolder_ViewBinding(TextItemSettingsViewHolder target, View source) {
    this.target = target;

    // A missing id or a non-TextView under it fails construction here.
    target.mLabelTextView = Utils.findRequiredViewAsType(source, R.id.item_app_settings_text, "field 'mLabelTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextItemSettingsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabelTextView = null;
  }
}
