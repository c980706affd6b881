/*
 * Binds AppSettingsFragment's RecyclerView for ButterKnife and later releases it. The constructor
 * finds the view in the inflated layout and writes it into the fragment; unbind clears that field
 * and may run only once.
 */
package com.dalranor.xwin.ui.fragment.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;

public class AppSettingsFragment_ViewBinding implements Unbinder {
  private AppSettingsFragment target;

  @UiThread
  public AppSettingsFragment_ViewBinding(AppSettingsFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView; the quoted
    // text names the field in that error.
    target.mSettingsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_app_settings_properties, "field 'mSettingsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppSettingsFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference keeps the fragment from holding the old view hierarchy.
    target.mSettingsRecyclerView = null;
  }
}
