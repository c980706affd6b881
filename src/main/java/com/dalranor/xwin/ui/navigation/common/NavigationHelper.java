package com.dalranor.xwin.ui.navigation.common;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class NavigationHelper {

    /**
     * Offers the back press to the topmost fragment of the manager that is visible and
     * user-visible (a ViewPager's other pages are not). Only a BackPressureHandler can consume it.
     *
     * @return true if that fragment consumed the back press.
     */
    public static boolean passBackPressureDownToFragmentManager(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment.isVisible() && fragment.getUserVisibleHint()) {
                return fragment instanceof BackPressureHandler
                        && ((BackPressureHandler) fragment).dispatchBackPressure();
            }
        }
        return false;
    }
}
