/*
 * Fragment that hosts a stack of child fragments in one container and builds on
 * BackStackFragment's back handling. On the first creation of its view it adds the fragment from
 * the initial factory, if one was set. It then drops the factory so a later view recreation does
 * not add it again. replaceFragment swaps the visible child and records a back-stack entry only
 * when history is requested. clearBackStackAndAdd empties the stack before a replace without
 * history.
 */
package com.dalranor.xwin.ui.fragment.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalranor.xwin.R;

public abstract class HostFragment extends BackStackFragment {

    private FragmentFactory mInitialFragmentFactory = null;

    public void setInitialFragmentFactory(FragmentFactory initialFragmentFactory) {
        this.mInitialFragmentFactory = initialFragmentFactory;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = createFragmentView(inflater, container, savedInstanceState);

        // A non-null savedInstanceState means the child manager is restoring its own children, so
        // adding the initial one again would duplicate it.
        if(mInitialFragmentFactory != null && savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.frame_layout_fragment_host_container, mInitialFragmentFactory.create()).commit();
            mInitialFragmentFactory = null;
        }

        return rootView;
    }

    protected View createFragmentView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_host, container, false);
    }

    public void replaceFragment(Fragment fragment, boolean saveHistory) {
        // Only this branch adds a back-stack entry, and those entries are what navigateBackwards
        // and dispatchBackPressure later pop.
        if(saveHistory) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frame_layout_fragment_host_container, fragment)
                    .addToBackStack(null)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit();
        } else {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frame_layout_fragment_host_container, fragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit();
        }
    }

    public void clearBackStackAndAdd(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        // A null name with the inclusive flag pops every entry; this pop and the commit that
        // follows are queued in order on the same manager.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        replaceFragment(fragment, false);
    }
}
