/*
 * ButterKnife binding that finds the main menu's TabLayout and ViewPager by id and stores them in
 * the fragment. unbind later clears both fields, and it may be called only once.
 */
package com.dalranor.xwin.ui.fragment.menu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;

public class MainMenuFragment_ViewBinding
  implements Unbinder
{
  private MainMenuFragment target;

  @UiThread
  public MainMenuFragment_ViewBinding(MainMenuFragment target, View view)
  {
    this.target = target;
    // Throws if either id is missing from the inflated layout or its view is not of the expected
    // type. The quoted field name appears in that error.
    target.mMainMenuTabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout_main_menu, "field 'mMainMenuTabLayout'", TabLayout.class);
    target.mMainMenuViewPager = Utils.findRequiredViewAsType(view, R.id.main_menu_view_pager_main_menu, "field 'mMainMenuViewPager'", ViewPager.class);
  }

  @CallSuper
  public void unbind()
  {
    MainMenuFragment target = this.target;
    // target was cleared by the first unbind, so repeating the call throws.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // After this the fragment must not use these fields until it is bound again.
    target.mMainMenuTabLayout = null;
    target.mMainMenuViewPager = null;
  }
}
