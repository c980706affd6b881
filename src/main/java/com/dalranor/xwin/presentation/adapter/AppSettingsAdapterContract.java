/*
 * Contract between the app settings list adapter and its presenter. The adapter asks
 * AdapterPresenter for the item count and each position's view type, then calls the
 * onBindSettingsItemView overload that matches the holder's interface; checkbox toggles go back
 * through Presenter with the row position.
 */
package com.dalranor.xwin.presentation.adapter;

import android.support.annotation.StringRes;

/**
 * Contract interfaces of the app settings list adapter.
 */
public interface AppSettingsAdapterContract {

    interface AdapterPresenter {
        int getSettingsItemsCount();

        int getSettingsItemViewType(int position);

        /**
         * Three overloads, one per holder interface, so the overload is picked from the holder's
         * static type.
         */
        void onBindSettingsItemView(TitleView holder, int position);

        void onBindSettingsItemView(CheckPropertyView holder, int position);

        void onBindSettingsItemView(TextPropertyView holder, int position);
    }

    interface Presenter {
        void onCheckPreferenceChanged(boolean checked, int position);
    }

    interface TitleView {
        void setTitle(@StringRes int titleResId);
    }

    interface CheckPropertyView {
        void setTitle(@StringRes int titleResId);

        void setChecked(boolean checked);
    }

    interface TextPropertyView {
        void setText(String title, String text);
    }
}
