/*
 * Shows a static waiting screen inflated from its layout. It reports every back press as handled,
 * so the back button cannot take the user off this screen.
 */
package com.dalranor.xwin.ui.fragment.loading;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.fragment.common.BaseFragment;
import com.dalranor.xwin.ui.navigation.common.BackPressureHandler;

public class ConnectionWaitingFragment extends BaseFragment implements BackPressureHandler {

    public static ConnectionWaitingFragment newInstance() {
        return new ConnectionWaitingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_connection_waiting, container, false);
    }

    @Override
    public boolean dispatchBackPressure() {
        // Always true, so every back press sent through BackPressureHandler is reported as
        // consumed by this fragment and no other back action follows from it.
        return true;
    }
}
