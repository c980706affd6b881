/*
 * Renders a settings row as one line of text. The label is drawn in the settings title colour and
 * is followed by a space and the data, which keeps the TextView's own colour. The presenter
 * argument to the constructor is not stored.
 */
package com.dalranor.xwin.ui.viewholder.settings;

import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.adapter.AppSettingsAdapterContract;

public class TextItemSettingsViewHolder extends BaseSettingsViewHolder implements AppSettingsAdapterContract.TextPropertyView {

    @BindView(R.id.item_app_settings_text)
    TextView mLabelTextView;

    public TextItemSettingsViewHolder(AppSettingsAdapterContract.Presenter presenter, View itemView) {
        super(itemView);
    }

    @Override
    public void setText(String label, String data) {
        final CharSequence titleString;

        final Spannable spannableString = new SpannableString(label);
        int titleColor = ContextCompat.getColor(itemView.getContext(), R.color.colorSettingsTitle);
        // The span covers 0 to label.length() with exclusive ends, so text appended after it takes
        // no colour; label "Sound" with data "On" gives "Sound On" with only the first five
        // characters tinted.
        spannableString.setSpan(new ForegroundColorSpan(titleColor), 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        titleString = new SpannableStringBuilder()
                .append(spannableString)
                .append(" ")
                .append(data);

        mLabelTextView.setText(titleString);
    }
}
