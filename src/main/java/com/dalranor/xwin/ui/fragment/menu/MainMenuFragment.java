/*
 * Main menu screen with a ViewPager of pages and a TabLayout whose tabs carry custom
 * MainMenuTabView views. onViewCreated connects the adapter, the tabs and this fragment as a tab
 * listener, and initTabLayout puts a custom view on each tab. Tab selections then flow through
 * onTabSelected into setSelectedMenuPage, which tracks the current MainMenuItem so the selected
 * look of each custom tab stays in step with the pager. The presenter can enable or disable the
 * support tab. Game and balance requests from the nested game host are forwarded to this
 * fragment's MainMenuRouter.
 */
package com.dalranor.xwin.ui.fragment.menu;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.data.games.XVINGame;
import com.dalranor.xwin.presentation.presenter.main.MainMenuPresenter;
import com.dalranor.xwin.presentation.view.main.MainMenuView;
import com.dalranor.xwin.ui.adapter.main.pager.MainMenuItem;
import com.dalranor.xwin.ui.adapter.main.pager.MainMenuPagerAdapter;
import com.dalranor.xwin.ui.elements.main.MainMenuTabView;
import com.dalranor.xwin.ui.fragment.common.BackStackFragment;
import com.dalranor.xwin.ui.navigation.main.MainMenuRouter;
import com.dalranor.xwin.ui.navigation.menu.AccountHostRouter;
import com.dalranor.xwin.ui.navigation.menu.AppSettingsHostRouter;
import com.dalranor.xwin.ui.navigation.menu.GamesMenuHostRouter;
import com.dalranor.xwin.ui.navigation.menu.SupportHostRouter;

public class MainMenuFragment extends BackStackFragment implements MainMenuView, TabLayout.OnTabSelectedListener,
        GamesMenuHostRouter, AccountHostRouter, SupportHostRouter, AppSettingsHostRouter {

    @InjectPresenter
    MainMenuPresenter mMainMenuPresenter;

    @BindView(R.id.tab_layout_main_menu)
    TabLayout mMainMenuTabLayout;

    @BindView(R.id.main_menu_view_pager_main_menu)
    ViewPager mMainMenuViewPager;

    /**
     * Created only when null, so the same adapter is reused when the view is created again.
     */
    private MainMenuPagerAdapter mMainMenuPagerAdapter;

    /**
     * Null until the first selection. setSelectedMenuPage compares it by reference to detect a
     * repeated choice.
     */
    private MainMenuItem mCurrentMenuItem = null;

    public static MainMenuFragment newInstance() {
        return new MainMenuFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_menu, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (mMainMenuPagerAdapter == null) {
            mMainMenuPagerAdapter = new MainMenuPagerAdapter(getChildFragmentManager());
        }

        // Order matters: the listener is registered before setupWithViewPager rebuilds the tabs
        // from the adapter, and initTabLayout must run after that call because it reads the tabs
        // it creates.
        mMainMenuTabLayout.addOnTabSelectedListener(this);
        mMainMenuViewPager.setAdapter(mMainMenuPagerAdapter);
        mMainMenuTabLayout.setupWithViewPager(mMainMenuViewPager);

        initTabLayout();
    }

    private void initTabLayout() {
        // Each enum ordinal is taken as the position of its tab. If no tab exists at that
        // position, that item is skipped.
        for (MainMenuItem menuItem : MainMenuItem.values()) {
            MainMenuTabView tabView = new MainMenuTabView(getContext());
            TabLayout.Tab tab = mMainMenuTabLayout.getTabAt(menuItem.ordinal());

            if (tab != null) {
                tab.setCustomView(tabView);
                // Made non-clickable so the custom view does not take touches meant for the tab
                // that hosts it.
                tabView.setClickable(false);
                tabView.setIcon(menuItem.getIconResId());
                tabView.setTitle(menuItem.getTitleResId());

                // Applies the selected look to whichever tab the TabLayout already selected,
                // because that selection may have been made before this custom view existed.
                if (tab.isSelected()) {
                    tabView.setTabSelected(true);
                }
            }
        }
    }

    public void setSelectedMenuPage(MainMenuItem menuItem) {
        // Choosing the current item again only reapplies its selected look and does not move the
        // pager.
        if (menuItem == mCurrentMenuItem) {
            setTabSelected(mCurrentMenuItem, true);
            return;
        }

        // For example, moving from the item at ordinal 0 to the one at ordinal 2 unselects tab 0,
        // selects tab 2, and then sets the pager to page 2.
        MainMenuItem previousMenuItem = mCurrentMenuItem;
        mCurrentMenuItem = menuItem;

        // Null on the first call, so there is no previous tab to unselect.
        if (previousMenuItem != null) {
            setTabSelected(previousMenuItem, false);
        }
        setTabSelected(mCurrentMenuItem, true);

        // Runs on every change, including changes that started from a tab tap through
        // onTabSelected.
        mMainMenuViewPager.setCurrentItem(mCurrentMenuItem.ordinal());
    }

    private void setTabSelected(MainMenuItem menuItem, boolean isSelected) {
        TabLayout.Tab tab = mMainMenuTabLayout.getTabAt(menuItem.ordinal());
        if (tab != null) {
            View customView = tab.getCustomView();
            if (customView != null) {
                MainMenuTabView tabView = (MainMenuTabView)customView;

                // The XOR is true only when the view's current selected state differs from the
                // requested one. For example, selected and requested selected gives false, and the
                // call is skipped.
                if (tabView.isSelected() ^ isSelected) {
                    tabView.setTabSelected(isSelected);
                }
            }
        }
    }

    /**
     * Reached from GamesMenuHostFragment. The cast needs this fragment's router() to be a
     * MainMenuRouter and throws otherwise.
     */
    @Override
    public void navigateToGame(XVINGame game) {
        ((MainMenuRouter)router()).navigateToGame(game);
    }

    @Override
    public void navigateToBalanceRecharging() {
        ((MainMenuRouter)router()).navigateToBalanceRecharging();
    }

    @Override
    public void setSupportEnabled(boolean isEnabled) {
        // Assumes the TabLayout's first child is a LinearLayout with one child per tab in ordinal
        // order. The support tab's own view is disabled and made non-clickable so taps on it are
        // refused.
        LinearLayout mainMenuTabLayoutContainer = (LinearLayout)mMainMenuTabLayout.getChildAt(0);
        View supportView = mainMenuTabLayoutContainer.getChildAt(MainMenuItem.SUPPORT.ordinal());
        supportView.setEnabled(isEnabled);
        supportView.setClickable(isEnabled);

        // The custom view is enabled or disabled separately, so its look follows the state of the
        // tab's own view.
        TabLayout.Tab supportTab = mMainMenuTabLayout.getTabAt(MainMenuItem.SUPPORT.ordinal());
        if (supportTab != null) {
            View customView = supportTab.getCustomView();
            if (customView != null) {
                MainMenuTabView mainMenuTabView = (MainMenuTabView) customView;
                mainMenuTabView.setEnabled(isEnabled);
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Maps the tab position back to the enum by ordinal, so the tab order must match
        // MainMenuItem. A position outside the enum throws.
        setSelectedMenuPage(MainMenuItem.values()[tab.getPosition()]);
    }

    /**
     * The previous tab's look is already cleared inside setSelectedMenuPage, so there is nothing
     * to do here.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // do nothing
    }

    /**
     * Reselection never reaches setSelectedMenuPage, so tapping the current tab changes nothing.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // do nothing
    }
}
