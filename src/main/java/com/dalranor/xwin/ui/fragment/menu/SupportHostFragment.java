/*
 * Host fragment whose first child is the support screen. newInstance registers a factory that
 * HostFragment can call, and the class implements SupportRouter without adding any navigation
 * methods of its own.
 */
package com.dalranor.xwin.ui.fragment.menu;

import com.dalranor.xwin.ui.fragment.common.BaseFragment;
import com.dalranor.xwin.ui.fragment.common.FragmentFactory;
import com.dalranor.xwin.ui.fragment.common.HostFragment;
import com.dalranor.xwin.ui.fragment.support.SupportFragment;
import com.dalranor.xwin.ui.navigation.support.SupportRouter;

public class SupportHostFragment extends HostFragment implements SupportRouter {

    public static SupportHostFragment newInstance() {
        SupportHostFragment instance = new SupportHostFragment();
        // A factory rather than an instance is stored, so each call to create builds a new
        // SupportFragment.
        instance.setInitialFragmentFactory(new FragmentFactory() {

            @Override
            public BaseFragment create() {
                return SupportFragment.newInstance();
            }
        });
        return instance;
    }
}
