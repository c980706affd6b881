/*
 * Fragment base that handles back navigation through its own child fragment manager before passing
 * it upward. navigateBackwards pops a child back-stack entry when the fragment is user-visible and
 * has one; otherwise it forwards to the parent router if that router is a BackStackRouter.
 * dispatchBackPressure first offers the press to NavigationHelper, then pops its own stack. It
 * returns false when neither applies, so the caller can handle the press.
 */
package com.dalranor.xwin.ui.fragment.common;

import android.support.v4.app.FragmentManager;

import com.dalranor.xwin.ui.navigation.common.BackPressureHandler;
import com.dalranor.xwin.ui.navigation.common.BackStackRouter;
import com.dalranor.xwin.ui.navigation.common.BaseRouter;
import com.dalranor.xwin.ui.navigation.common.NavigationHelper;

public abstract class BackStackFragment extends BaseFragment implements BackPressureHandler, BackStackRouter {

    @Override
    public void navigateBackwards() {
        FragmentManager fragmentManager = getChildFragmentManager();

        // The visible-hint check keeps a fragment whose hint is false, such as an off-screen page,
        // from using up the press.
        if(getUserVisibleHint() && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return;
        }

        BaseRouter router = router();
        if(router instanceof BackStackRouter) {
            ((BackStackRouter) router).navigateBackwards();
        }
    }

    @Override
    public boolean dispatchBackPressure() {
        FragmentManager fragmentManager = getChildFragmentManager();

        if(NavigationHelper.passBackPressureDownToFragmentManager(fragmentManager)) {
            return true;
        }

        if(getUserVisibleHint() && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        }

        return false;
    }
}
