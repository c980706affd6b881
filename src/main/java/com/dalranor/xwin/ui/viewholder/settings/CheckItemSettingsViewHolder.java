/*
 * Renders a settings row with a title and a checkbox image. The checked state lives in isChecked
 * and is drawn as full opacity with the check drawable, or as half opacity with no drawable.
 * setChecked takes the state from the presenter without reporting back. A tap flips the state,
 * passes the new value and the adapter position to the presenter, and then redraws.
 */
package com.dalranor.xwin.ui.viewholder.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.adapter.AppSettingsAdapterContract;

public class CheckItemSettingsViewHolder extends BaseSettingsViewHolder implements AppSettingsAdapterContract.CheckPropertyView {

    @BindView(R.id.image_view_app_settings_item_checkbox)
    ImageView mCheckBoxView;

    @BindView(R.id.text_view_app_settings_item_title)
    TextView mTitleTextView;

    /**
     * Starts false, so on a row that setChecked has not yet reached, the first tap reports true.
     */
    private boolean isChecked = false;

    public CheckItemSettingsViewHolder(AppSettingsAdapterContract.Presenter presenter, View itemView) {
        super(itemView);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChecked = !isChecked;
                // The presenter hears the new value before the row is redrawn; during removal the
                // position can be RecyclerView.NO_POSITION, which is -1.
                presenter.onCheckPreferenceChanged(isChecked, getAdapterPosition());

                // This repeats the drawing in setChecked, so any change to the look must be made
                // in both places.
                if (isChecked) {
                    itemView.setAlpha(1f);
                    mCheckBoxView.setImageResource(R.drawable.settings_check_box_checked);
                } else {
                    itemView.setAlpha(0.5f);
                    mCheckBoxView.setImageDrawable(null);
                }
            }
        });
    }

    @Override
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;

        if (this.isChecked) {
            itemView.setAlpha(1f);
            mCheckBoxView.setImageResource(R.drawable.settings_check_box_checked);
        } else {
            itemView.setAlpha(0.5f);
            mCheckBoxView.setImageDrawable(null);
        }
    }

    @Override
    public void setTitle(int resId) {
        mTitleTextView.setText(resId);
    }
}
