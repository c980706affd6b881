/*
 * Checks the game lobby. As a guest, all three game tiles are visible, both jackpots reach their
 * minimums, and the balance and level read 1000 and 1. A fresh user then plays high or low with
 * the smallest chip until one round is won and goes back to the lobby, where the balance and level
 * progress are checked. A later launch must name that win in the last-winner view.
 */
package com.dalranor.xwin.jobs;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.adapter.main.pager.MainMenuItem;
import com.dalranor.xwin.ui.fragment.games.GameSelectionFragment;
import com.dalranor.xwin.ui.fragment.games.HighOrLowGameFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class GameSelectionJobTest {

    @Test
    public void gamesJackpotsBalanceLevelAndLastWinnerShownAndATapOpensAGame() {
        AppRun app = AppRun.start();
        for (int game : new int[] {R.id.constraint_layout_game_selection_slot_machine_container,
                R.id.constraint_layout_game_selection_high_low_container,
                R.id.constraint_layout_game_selection_joker_poker_container}) {
            assertTrue(app.view(game).isShown());
        }
        // The stand-in's jackpots start at 10 000 and 100 000 and only grow.
        app.await(() -> jackpot(app, R.id.ordinary_jackpot_view_game_selection_top_bar) >= 10000
                && jackpot(app, R.id.super_jackpot_view_game_selection_top_bar) >= 100000);
        assertEquals(1000, app.number(R.id.text_view_user_balance_value));
        assertEquals("1", app.text(R.id.user_level_view_game_selection_top_bar));

        // A user wins once at high or low (bet 1) and comes back: the lobby names the winner.
        app.registerFreshUser();
        app.openTab(MainMenuItem.GAMES);
        app.click(R.id.constraint_layout_game_selection_high_low_container);
        app.await(() -> app.shows(HighOrLowGameFragment.class));
        // Chip 0 is the bet of 1. The 400 ms wait lets the chip's move to the bet finish before
        // betting.
        app.click(R.id.text_button_high_or_low_game_bet_chip_0);
        app.pass(400);
        View outcome = app.activity.findViewById(R.id.game_outcome_view_high_or_low_game);
        String win = app.activity.getString(R.string.all_win);
        int rounds = 0;
        boolean won;
        do {
            // rounds counts the attempts; the test fails once the 31st round would be needed.
            if (rounds++ == 30) {
                fail("no win in 30 rounds");
            }
            app.click(R.id.text_button_high_or_low_game_bet_high);
            app.await(() -> outcome.getVisibility() == View.VISIBLE);
            won = app.text(R.id.text_view_game_outcome_title).equals(win);
            // The next round waits until the high button is enabled again after the outcome.
            app.await(() -> app.view(R.id.text_button_high_or_low_game_bet_high).isEnabled());
        } while (!won);
        app.click(R.id.base_image_button_game_top_bar_backwards);
        app.await(() -> app.shows(GameSelectionFragment.class));
        // Each lost round costs 1 and the win pays 2 on a bet of 1, which nets +1. With only the
        // last of r rounds won, the balance is 1000 - (r - 1) + 1 = 1000 - r + 2. For example, a
        // win on round 3 gives 999.
        assertEquals(1000 - rounds + 2, app.number(R.id.text_view_user_balance_value));
        assertEquals("1", app.text(R.id.user_level_view_game_selection_top_bar));
        // The progress is expected to be 25 whatever the number of rounds played, from 1 up to 30.
        assertEquals(25, ((ProgressBar) app.view(R.id.progress_bar_game_selection_top_bar_user_level)).getProgress());

        // The lobby asks for the last winner when the app starts: the winner shows on the next start.
        AppRun again = AppRun.launch();
        again.await(() -> {
            TextView winner = again.activity.findViewById(R.id.last_winner_view_game_selection_top_bar);
            // The view may not exist yet, hence the null check. The text must end with the amount
            // won, 2, and the game's name.
            return winner != null && winner.isShown() && winner.getText().toString().endsWith(" just won 2 in High or Low");
        });
    }

    /**
     * Reads a jackpot counter by stripping the spaces that group its digits, so "100 000" becomes
     * 100000. Any other character makes parseInt throw.
     */
    private static int jackpot(AppRun app, int id) {
        TextView credits = app.view(id).findViewById(R.id.text_view_jackpot_view_credits);
        return Integer.parseInt(credits.getText().toString().replace(" ", ""));
    }
}
