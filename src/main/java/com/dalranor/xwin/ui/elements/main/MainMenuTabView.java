/*
 * Custom tab view for a main menu that inflates its own layout, binds its children through
 * ButterKnife and shows two independent states. Selection fades in a highlight image and scales
 * the content container to 1.2, animating over 200 ms when changed at run time. Disabling dims the
 * content to 0.2 alpha and the unselected image to 0.33. Both flags are saved in a Bundle next to
 * the base class state and reapplied without animation on restore.
 */
package com.dalranor.xwin.ui.elements.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalranor.xwin.R;

public class MainMenuTabView extends ConstraintLayout {

    @BindView(R.id.image_view_main_menu_tab_icon)              ImageView mTabIcon;
    @BindView(R.id.text_view_main_menu_tab_title)              TextView mTabTitle;
    @BindView(R.id.image_view_main_menu_selected_tab)          ImageView mSelectedTabImage;
    @BindView(R.id.image_view_main_menu_not_selected_tab)      ImageView mNotSelectedImage;
    @BindView(R.id.linear_layout_main_menu_tab_container)      LinearLayout mTabContentContainer;

    /**
     * These flags back isSelected and setEnabled; the overrides below read and write them instead
     * of the base View's own state.
     */
    private boolean selected;
    private boolean enabled;

    public MainMenuTabView(Context context) {
        super(context);
        // Defaults are set before init because init reads them to choose the first look, so a new
        // tab starts unselected and enabled.
        selected = false;
        enabled = true;
        init(context);
    }

    public MainMenuTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selected = false;
        enabled = true;
        init(context);
    }

    public MainMenuTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selected = false;
        enabled = true;
        init(context);
    }

    private void init(Context context) {
        // Inflates the tab layout into this view itself, so the bind right after finds the
        // children; the required lookups fail if any are missing.
        inflate(context, R.layout.view_main_menu_tab, this);
        ButterKnife.bind(this);

        // Sets the initial look with no animation; with the constructor defaults only the else
        // branch runs, which hides the highlight image.
        if(selected) {
            mSelectedTabImage.setAlpha(1.0f);
            mTabContentContainer.setScaleX(1.2f);
            mTabContentContainer.setScaleY(1.2f);
        } else {
            mSelectedTabImage.setAlpha(0.0f);
        }

        if(!enabled) {
            mTabContentContainer.setAlpha(0.2f);
            mNotSelectedImage.setAlpha(0.33f);
        }
    }

    public void setIcon(@DrawableRes int iconRes) {
        mTabIcon.setImageResource(iconRes);
    }

    public void setTitle(@StringRes int titleRes) {
        mTabTitle.setText(titleRes);
    }

    public void setTabSelected(boolean selected) {
        // Returns early only when the tab is disabled and already in the requested state;
        // otherwise the fade and scale animations run, even when nothing changes.
        if(!this.enabled && (this.selected == selected)) return;
        this.selected = selected;
        mSelectedTabImage.animate().alpha(selected ? 1.0f : 0.0f).setDuration(200).start();
        mTabContentContainer.animate()
                .scaleY(selected ? 1.2f : 1.0f)
                .scaleX(selected ? 1.2f : 1.0f)
                .setDuration(200).start();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Applies the dim or full alphas at once, without animation; onRestoreInstanceState also
        // calls this to apply the restored flag.
        this.enabled = enabled;
        if(enabled) {
            mTabContentContainer.setAlpha(1.0f);
            mNotSelectedImage.setAlpha(1.0f);
        } else {
            mTabContentContainer.setAlpha(0.2f);
            mNotSelectedImage.setAlpha(0.33f);
        }
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if(state instanceof Bundle){
            Bundle bundle = (Bundle)state;
            this.selected = bundle.getBoolean("select", false);
            this.enabled = bundle.getBoolean("enable", true);
            // Restored state is set directly rather than through setTabSelected, so no animation
            // plays when the view comes back.
            mSelectedTabImage.setAlpha(selected ? 1.0f : 0.0f);
            mTabContentContainer.setScaleX(selected ? 1.2f : 1.0f);
            mTabContentContainer.setScaleY(selected ? 1.2f : 1.0f);
            setEnabled(enabled);
            // the base class only accepts its own saved state
            state = bundle.getParcelable("superState");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The base state is nested under "superState" so onRestoreInstanceState can unwrap it; the
        // keys written here must match the ones read there.
        Parcelable superState = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        bundle.putBoolean("select", this.selected);
        bundle.putBoolean("enable", this.enabled);
        bundle.putParcelable("superState", superState);
        return bundle;
    }
}
