/*
 * ButterKnife binding for MainMenuTabView. The constructor looks up each annotated child by id
 * under a source view and assigns it to the target's field, and unbind sets those fields back to
 * null. Every lookup is required, so a missing view, or one of another type, fails at bind time
 * with an error that names the field from the description string.
 */
package com.dalranor.xwin.ui.elements.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;

public class MainMenuTabView_ViewBinding implements Unbinder {
    private MainMenuTabView target;

    @UiThread
    public MainMenuTabView_ViewBinding(MainMenuTabView target) {
        // Given only a target, the tab view itself is searched as the source of its children.
        this(target, target);
    }

    @UiThread
    public MainMenuTabView_ViewBinding(MainMenuTabView target, View source) {
        this.target = target;

        target.mTabIcon = Utils.findRequiredViewAsType(source, R.id.image_view_main_menu_tab_icon, "field 'mTabIcon'", ImageView.class);
        target.mTabTitle = Utils.findRequiredViewAsType(source, R.id.text_view_main_menu_tab_title, "field 'mTabTitle'", TextView.class);
        target.mSelectedTabImage = Utils.findRequiredViewAsType(source, R.id.image_view_main_menu_selected_tab, "field 'mSelectedTabImage'", ImageView.class);
        target.mNotSelectedImage = Utils.findRequiredViewAsType(source, R.id.image_view_main_menu_not_selected_tab, "field 'mNotSelectedImage'", ImageView.class);
        target.mTabContentContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_main_menu_tab_container, "field 'mTabContentContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainMenuTabView target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabIcon = null;
        target.mTabTitle = null;
        target.mSelectedTabImage = null;
        target.mNotSelectedImage = null;
        target.mTabContentContainer = null;
    }
}
