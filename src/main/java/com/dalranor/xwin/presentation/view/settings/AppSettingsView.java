/*
 * Adds a settings-list refresh call to the base view contract; it has no strategy annotation, and
 * its state queues each call with AddToEndStrategy.
 */
package com.dalranor.xwin.presentation.view.settings;

import com.dalranor.xwin.presentation.view.common.BaseMvpView;

public interface AppSettingsView extends BaseMvpView {

    void updateSettingsList();

}
