/*
 * Host fragment whose first child is the app settings screen. newInstance registers a factory that
 * HostFragment can call to build that child. The class adds no navigation of its own beyond
 * implementing BaseRouter.
 */
package com.dalranor.xwin.ui.fragment.menu;

import com.dalranor.xwin.ui.fragment.common.BaseFragment;
import com.dalranor.xwin.ui.fragment.common.FragmentFactory;
import com.dalranor.xwin.ui.fragment.common.HostFragment;
import com.dalranor.xwin.ui.fragment.settings.AppSettingsFragment;
import com.dalranor.xwin.ui.navigation.common.BaseRouter;

public class AppSettingsHostFragment extends HostFragment implements BaseRouter {

    public static AppSettingsHostFragment newInstance() {
        AppSettingsHostFragment instance = new AppSettingsHostFragment();
        // Stores a factory rather than a ready fragment, so each call to create builds a new
        // AppSettingsFragment.
        instance.setInitialFragmentFactory(new FragmentFactory() {

            @Override
            public BaseFragment create() {
                return AppSettingsFragment.newInstance();
            }
        });
        return instance;
    }
}
