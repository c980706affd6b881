package com.dalranor.xwin.jobs;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.fragment.games.DoubleUpGameFragment;
import com.dalranor.xwin.ui.fragment.games.JokerPokerGameFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class DoubleUpJobTest {

    /** Offline a double wins with p = 0.5, so 25 tries all lose with p = 3e-8. */
    @Test
    public void doubleAJokerPokerWinUntilTheCardBeatsTheDealerThenCollect() {
        AppRun app = AppRun.start();
        app.openJokerPoker();
        for (int tries = 0; tries < 25; tries++) {
            // The double-up leaves the joker-poker bet at 0.
            app.click(R.id.text_button_joker_poker_game_bet_plus);
            app.winJokerPoker();
            int won = app.number(R.id.text_view_joker_poker_game_winning_combination);
            int balance = app.number(R.id.text_view_user_balance_value);
            app.click(R.id.text_button_joker_poker_game_bet_max);
            app.await(() -> app.shows(DoubleUpGameFragment.class));
            assertEquals("You won: " + won, app.text(R.id.text_view_double_up_you_won));
            assertEquals("Double up to: " + 2 * won, app.text(R.id.text_view_double_up_double_up_to));
            assertFalse(app.view(R.id.text_button_double_up_collect).isEnabled());

            // The joker-poker screen takes balance news again 500 ms after the win was handed on.
            app.pass(1000);
            app.click(R.id.card_view_double_up_game_3);
            app.await(() -> app.shows(JokerPokerGameFragment.class)
                    || app.view(R.id.text_button_double_up_collect).isEnabled());
            if (app.shows(JokerPokerGameFragment.class)) {
                assertEquals(balance - won, app.number(R.id.text_view_user_balance_value));
                continue;
            }
            assertEquals(balance + won, app.number(R.id.text_view_user_balance_value));
            assertEquals("You won: " + 2 * won, app.text(R.id.text_view_double_up_you_won));
            app.click(R.id.text_button_double_up_collect);
            app.await(() -> app.shows(JokerPokerGameFragment.class));
            assertEquals(balance + won, app.number(R.id.text_view_user_balance_value));
            // The double-up screens and the joker-poker screen left for them released their
            // sounds: only the joker-poker screen shown again holds one.
            assertEquals(1, app.playersHeld());
            return;
        }
        fail("the dealer's card won 25 times");
    }
}
