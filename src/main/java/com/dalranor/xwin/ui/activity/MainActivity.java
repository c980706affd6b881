/*
 * Hosts the main flow in one fragment container and carries out the navigation requests of the
 * main, loading, menu and game routers. onCreate only sets the layout; fragments appear only as
 * these methods are called. Loading and the main menu replace the container without a back-stack
 * entry, so they act as roots. Games, settings, double up and the connection-wait screen replace
 * the container with an entry, so a back press returns to what was there before. The daily bonus
 * is added on top of the current fragment, and both it and the wait screen are closed by popping
 * the back stack. Balance recharging opens RechargeBalanceActivity for a result.
 */
package com.dalranor.xwin.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.data.games.XVINGame;
import com.dalranor.xwin.presentation.presenter.main.MainPresenter;
import com.dalranor.xwin.presentation.view.main.MainView;
import com.dalranor.xwin.ui.fragment.games.DailyBonusFragment;
import com.dalranor.xwin.ui.fragment.games.DoubleUpGameFragment;
import com.dalranor.xwin.ui.fragment.games.HighOrLowGameFragment;
import com.dalranor.xwin.ui.fragment.games.JokerPokerGameFragment;
import com.dalranor.xwin.ui.fragment.games.SlotMachineGameFragment;
import com.dalranor.xwin.ui.fragment.loading.ConnectionWaitingFragment;
import com.dalranor.xwin.ui.fragment.loading.LoadingContentFragment;
import com.dalranor.xwin.ui.fragment.menu.MainMenuFragment;
import com.dalranor.xwin.ui.fragment.settings.AppSettingsSmallTopBarFragment;
import com.dalranor.xwin.ui.navigation.game.DailyBonusRouter;
import com.dalranor.xwin.ui.navigation.game.DoubleUpGameRouter;
import com.dalranor.xwin.ui.navigation.game.HighOrLowGameRouter;
import com.dalranor.xwin.ui.navigation.game.JokerPokerGameRouter;
import com.dalranor.xwin.ui.navigation.game.SlotMachineGameRouter;
import com.dalranor.xwin.ui.navigation.main.LoadingContentRouter;
import com.dalranor.xwin.ui.navigation.main.MainMenuRouter;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements
        MainView,
        MainMenuRouter,
        LoadingContentRouter,
        DailyBonusRouter,
        SlotMachineGameRouter,
        HighOrLowGameRouter,
        JokerPokerGameRouter,
        DoubleUpGameRouter
{

    /**
     * Request code sent with the recharge activity so that its result can be told apart.
     */
    private static final int RECHARGE_BALANCE_REQUEST_CODE = 0;

    /**
     * Filled in by MainActivity$$PresentersBinder, not by this class; it stays package-visible
     * because the binder assigns it directly.
     */
    @InjectPresenter
    MainPresenter mMainPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public void navigateToMainMenu() {
        replaceFragment(MainMenuFragment.newInstance(), false);
    }

    @Override
    public void showDailyBonus(ArrayList<Integer> bonusValues, int winnings) {
        // add rather than replace keeps the current fragment under the bonus, so popping the
        // back-stack entry in hideDailyBonus shows it again unchanged.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction
                .add(
                        R.id.frame_layout_activity_main_fragment_container,
                        DailyBonusFragment.newInstance(bonusValues, winnings)
                )
                .addToBackStack(null)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
    }

    @Override
    public void hideDailyBonus() {
        // Pops whatever entry is on top; it closes the bonus only if nothing was pushed after
        // showDailyBonus.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void navigateToGame(XVINGame game) {
        // Only three games have a screen here; other values reach default and leave the screen as
        // it is.
        switch (game) {
            case SLOT_MACHINE:
                replaceFragment(SlotMachineGameFragment.newInstance(), true);
                break;
            case HIGH_OR_LOW:
                replaceFragment(HighOrLowGameFragment.newInstance(), true);
                break;
            case JOKER_POKER:
                replaceFragment(JokerPokerGameFragment.newInstance(), true);
                break;
            default:
                break;
        }
    }

    @Override
    public void navigateToBalanceRecharging() {
        startActivityForResult(RechargeBalanceActivity.starter(this), RECHARGE_BALANCE_REQUEST_CODE);
    }

    @Override
    public void navigateToAppSettings() {
        replaceFragment(AppSettingsSmallTopBarFragment.newInstance(), true);
    }

    @Override
    public void navigateToDoubleUp(int winSum, boolean doubleUp) {
        replaceFragment(DoubleUpGameFragment.newInstance(winSum, doubleUp), true);
    }

    @Override
    public void navigateToLoadingContent() {
        replaceFragment(LoadingContentFragment.newInstance(), false);
    }

    @Override
    public void navigateOnLoadingFinished() {
        // No fragment change happens here; the call is handed to the presenter.
        mMainPresenter.onLoadingFinished();
    }

    @Override
    public void showWaitingForConnection() {
        replaceFragment(ConnectionWaitingFragment.newInstance(), true);
    }

    @Override
    public void hideWaitingForConnection() {
        // Like hideDailyBonus, it removes the top back-stack entry, which is the wait screen only
        // if nothing was pushed after it.
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Both branches replace whatever fragment is in the container. With addToBackStack true,
     * popping the entry restores the replaced fragment, while false discards it:
     * navigateToMainMenu after loading leaves no way back to the loading screen.
     */
    private void replaceFragment(Fragment fragment, boolean addToBackStack) {
        if(addToBackStack) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_layout_activity_main_fragment_container, fragment)
                    .addToBackStack(null)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_layout_activity_main_fragment_container, fragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit();
        }
    }
}
