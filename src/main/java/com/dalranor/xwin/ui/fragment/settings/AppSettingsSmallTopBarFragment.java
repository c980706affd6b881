/*
 * The same settings screen, but with a layout that has a small top bar and a back button. It
 * reuses the parent's presenter, adapter and list setup and changes only the layout it inflates. A
 * click on the top bar's back button calls onBackPressed from the base fragment.
 */
package com.dalranor.xwin.ui.fragment.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.dalranor.xwin.R;

public class AppSettingsSmallTopBarFragment extends AppSettingsFragment{
    public static AppSettingsSmallTopBarFragment newInstance(){
        return new AppSettingsSmallTopBarFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This layout must still contain the parent's recycler view id, because the parent's
        // binding and onViewCreated both use it.
        return inflater.inflate(R.layout.fragment_app_settings_small_top_bar, container, false);
    }

    @OnClick(R.id.base_image_button_top_bar_backwards)
    void onBackwardsButtonClicked(){
        onBackPressed();
    }
}
