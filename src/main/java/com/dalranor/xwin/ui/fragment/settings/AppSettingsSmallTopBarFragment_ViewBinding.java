/*
 * Extends the parent fragment's binding, so super binds the RecyclerView first. It then adds a
 * debounced click listener on the back button that calls onBackwardsButtonClicked. unbind removes
 * that listener before handing off to the parent, which clears the list field.
 */
package com.dalranor.xwin.ui.fragment.settings;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;

/**
 * Pressing the top bar back button goes through the base fragment's back handling.
 */
public class AppSettingsSmallTopBarFragment_ViewBinding extends AppSettingsFragment_ViewBinding {
  private AppSettingsSmallTopBarFragment target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View view2131361838;

  @UiThread
  public AppSettingsSmallTopBarFragment_ViewBinding(final AppSettingsSmallTopBarFragment target, View source) {
    // The parent binding runs first and binds the RecyclerView.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.base_image_button_top_bar_backwards, "method 'onBackwardsButtonClicked'");
    view2131361838 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap leads to one back
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackwardsButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // This class keeps its own target field, so it checks for a double unbind here before the
    // parent runs its own check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131361838.setOnClickListener(null);
    view2131361838 = null;

    // The parent then clears its own target and the RecyclerView field.
    super.unbind();
  }
}
