/*
 * Shows the app settings as a vertical scrolling list driven by AppSettingsPresenter. After the
 * layout is inflated, onViewCreated creates a SettingsRecyclerAdapter that gets the presenter for
 * both of its constructor arguments, so the presenter fills both roles the adapter asks for. The
 * adapter is then attached to the RecyclerView together with a layout manager. The presenter field
 * is filled by the MVP library and the RecyclerView by ButterKnife, and onViewCreated needs both
 * to be set already. updateSettingsList is the AppSettingsView callback that makes the list
 * redraw.
 */
package com.dalranor.xwin.ui.fragment.settings;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.presenter.settings.AppSettingsPresenter;
import com.dalranor.xwin.presentation.view.settings.AppSettingsView;
import com.dalranor.xwin.ui.adapter.settings.SettingsRecyclerAdapter;
import com.dalranor.xwin.ui.fragment.common.BaseFragment;

public class AppSettingsFragment extends BaseFragment implements AppSettingsView {
    @InjectPresenter
    AppSettingsPresenter mAppSettingsPresenter;

    @BindView(R.id.recycler_view_app_settings_properties)
    RecyclerView mSettingsRecyclerView;

    SettingsRecyclerAdapter mSettingsRecyclerAdapter;
    LinearLayoutManager mLayoutManager;

    public static AppSettingsFragment newInstance(){
        return new AppSettingsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_app_settings, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The superclass runs first; the steps below read mAppSettingsPresenter and
        // mSettingsRecyclerView, so both must be set by now.
        super.onViewCreated(view, savedInstanceState);
        mSettingsRecyclerAdapter = new SettingsRecyclerAdapter(mAppSettingsPresenter, mAppSettingsPresenter);
        mSettingsRecyclerView.setAdapter(mSettingsRecyclerAdapter);

        // Vertical and not reversed, so the first setting is at the top.
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mSettingsRecyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public void updateSettingsList() {
        // Rebinds every visible row. It needs onViewCreated to have run first, because the adapter
        // is created there.
        mSettingsRecyclerAdapter.notifyDataSetChanged();
    }
}
