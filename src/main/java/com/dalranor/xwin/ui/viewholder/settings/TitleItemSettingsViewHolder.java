/*
 * Renders a settings section header whose text comes from a string resource id that setTitle
 * passes in; the presenter argument to the constructor is not kept.
 */
package com.dalranor.xwin.ui.viewholder.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.adapter.AppSettingsAdapterContract;

public class TitleItemSettingsViewHolder extends BaseSettingsViewHolder implements AppSettingsAdapterContract.TitleView {

    @BindView(R.id.text_view_item_app_settings_title)
    TextView mLabelTextView;

    public TitleItemSettingsViewHolder(AppSettingsAdapterContract.Presenter presenter, View itemView) {
        super(itemView);
    }

    @Override
    public void setTitle(int resId) {
        mLabelTextView.setText(resId);
    }
}
