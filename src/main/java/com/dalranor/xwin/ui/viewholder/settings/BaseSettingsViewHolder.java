/*
 * Common superclass for the settings row holders; it adds nothing beyond BaseViewHolder's
 * constructor.
 */
package com.dalranor.xwin.ui.viewholder.settings;

import android.view.View;

import com.dalranor.xwin.ui.viewholder.common.BaseViewHolder;

public abstract class BaseSettingsViewHolder extends BaseViewHolder {

    public BaseSettingsViewHolder(View itemView) {
        super(itemView);
    }
}
