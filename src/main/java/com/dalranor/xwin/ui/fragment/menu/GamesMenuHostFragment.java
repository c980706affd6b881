/*
 * Host fragment whose first child is the game-selection screen. Its children call it as a
 * GameSelectionRouter. It passes both of their requests, opening a game and recharging the
 * balance, up to its own router, which must be a GamesMenuHostRouter.
 */
package com.dalranor.xwin.ui.fragment.menu;

import com.dalranor.xwin.data.games.XVINGame;
import com.dalranor.xwin.ui.fragment.common.BaseFragment;
import com.dalranor.xwin.ui.fragment.common.FragmentFactory;
import com.dalranor.xwin.ui.fragment.common.HostFragment;
import com.dalranor.xwin.ui.fragment.games.GameSelectionFragment;
import com.dalranor.xwin.ui.navigation.game.GameSelectionRouter;
import com.dalranor.xwin.ui.navigation.menu.GamesMenuHostRouter;

public class GamesMenuHostFragment extends HostFragment implements GameSelectionRouter {

    public static GamesMenuHostFragment newInstance() {
        GamesMenuHostFragment instance = new GamesMenuHostFragment();
        // Stores a factory instead of an instance, so each call to create returns a new
        // GameSelectionFragment.
        instance.setInitialFragmentFactory(new FragmentFactory() {

            @Override
            public BaseFragment create() {
                return GameSelectionFragment.newInstance();
            }
        });
        return instance;
    }

    /**
     * Passes the game object on unchanged. The cast fails with ClassCastException unless the
     * parent router implements GamesMenuHostRouter, as MainMenuFragment does.
     */
    @Override
    public void navigateToGame(XVINGame game) {
        ((GamesMenuHostRouter)router()).navigateToGame(game);
    }

    /**
     * Forwarded the same way as navigateToGame, with the same cast requirement on router().
     */
    @Override
    public void navigateToBalanceRecharging() {
        ((GamesMenuHostRouter)router()).navigateToBalanceRecharging();
    }
}
