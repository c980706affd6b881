/*
 * Maps each pager position to the MainMenuItem at that index and builds a new host fragment for
 * it. The page count equals the number of constants.
 */
package com.dalranor.xwin.ui.adapter.main.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalranor.xwin.ui.fragment.menu.AccountHostFragment;
import com.dalranor.xwin.ui.fragment.menu.AppSettingsHostFragment;
import com.dalranor.xwin.ui.fragment.menu.GamesMenuHostFragment;
import com.dalranor.xwin.ui.fragment.menu.SupportHostFragment;

/**
 * One host fragment per MainMenuItem, page i belonging to MainMenuItem.values()[i].
 */
public class MainMenuPagerAdapter extends FragmentPagerAdapter {

    public MainMenuPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the constants' range throws ArrayIndexOutOfBoundsException from
        // values(). The default case is reached only by a constant that has no case here.
        switch (MainMenuItem.values()[position]) {
            case GAMES:
                // FragmentPagerAdapter calls getItem only when the fragment manager does not
                // already hold that page.
                return GamesMenuHostFragment.newInstance();
            case ACCOUNT:
                return AccountHostFragment.newInstance();
            case SUPPORT:
                return SupportHostFragment.newInstance();
            case SETTINGS:
                return AppSettingsHostFragment.newInstance();
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public int getCount() {
        return MainMenuItem.values().length;
    }
}
