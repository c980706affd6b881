/*
 * Plays high or low as a guest. Two chips make a bet of 60, shown both in the game and in the top
 * bar. One round is played on high and one on low. For each round, the card drawn is worked out
 * from its drawable resource and compared with the outcome and the balance. The score texts are
 * checked afterwards, and leaving the game must release every sound player.
 */
package com.dalranor.xwin.jobs;

import android.view.View;
import android.widget.ImageView;

import com.dalranor.xwin.R;
import com.dalranor.xwin.data.games.Card;
import com.dalranor.xwin.data.games.Cards;
import com.dalranor.xwin.ui.fragment.games.HighOrLowGameFragment;
import com.dalranor.xwin.ui.fragment.menu.MainMenuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HighOrLowJobTest {

    @Test
    public void chipsToTheBetThenBetHighAndLow() {
        AppRun app = AppRun.start();
        app.click(R.id.constraint_layout_game_selection_high_low_container);
        app.await(() -> app.shows(HighOrLowGameFragment.class));
        int balance = app.number(R.id.text_view_user_balance_value);

        // Chips 10 and 50 fly to the bet.
        app.click(R.id.text_button_high_or_low_game_bet_chip_1);
        app.click(R.id.text_button_high_or_low_game_bet_chip_2);
        app.pass(400);
        // 10 + 50 = 60, and the game's bet field and the top bar must agree.
        assertEquals(60, app.number(R.id.text_view_high_or_low_game_current_bet_value));
        assertEquals(60, app.number(R.id.text_view_current_bet_value));

        // A round on high, then one on low: the card shown agrees with the outcome.
        int wins = 0;
        int highs = 0;
        View outcome = app.activity.findViewById(R.id.game_outcome_view_high_or_low_game);
        for (int button : new int[] {R.id.text_button_high_or_low_game_bet_high, R.id.text_button_high_or_low_game_bet_low}) {
            app.click(button);
            app.await(() -> outcome.getVisibility() == View.VISIBLE);
            // While the outcome shows, the card back is hidden so the face is visible.
            assertEquals(View.INVISIBLE, app.activity.findViewById(R.id.image_view_card_back).getVisibility());
            // The shadow gives the resource the drawable was built from. The loop finds the card
            // with that resource among the deck and keeps the last match; card stays null if none
            // matches.
            int image = shadowOf(((ImageView) app.view(R.id.image_view_card)).getDrawable()).getCreatedFromResId();
            Card card = null;
            for (Card each : Cards.getCards(false)) {
                card = each.getDrawableResId() == image ? each : card;
            }
            // Values from VALUE_8 upward count as high.
            boolean high = card.getValue() >= Cards.VALUE_8;
            boolean win = app.text(R.id.text_view_game_outcome_title).equals(app.activity.getString(R.string.all_win));
            // A round is a win exactly when the card's side matches the button pressed.
            assertEquals(win, high == (button == R.id.text_button_high_or_low_game_bet_high));
            if (win) {
                // A win shows twice the bet: 2 × 60 = 120.
                assertEquals(120, app.number(R.id.text_view_game_outcome_value));
            }
            balance += win ? 60 : -60;
            wins += win ? 1 : 0;
            highs += high ? 1 : 0;
            // Once the button is enabled again, the round is over: the balance must reflect the
            // ±60 and the card back must cover the card again.
            app.await(() -> app.view(button).isEnabled());
            assertEquals(balance, app.number(R.id.text_view_user_balance_value));
            assertEquals(View.VISIBLE, app.activity.findViewById(R.id.image_view_card_back).getVisibility());
        }

        assertEquals("Turn 3", app.text(R.id.text_view_high_or_low_game_score_turns));
        // Each of the two rounds is worth 50%, so one win reads "(50%) 1/2". Lows are the rounds
        // that were not high, 2 - highs.
        assertEquals("(" + wins * 50 + "%) " + wins + "/2", app.text(R.id.text_view_high_or_low_game_score_total_guess));
        assertEquals("(" + highs * 50 + "%) " + highs + "/2", app.text(R.id.text_view_high_or_low_game_score_highs));
        assertEquals("(" + (2 - highs) * 50 + "%) " + (2 - highs) + "/2", app.text(R.id.text_view_high_or_low_game_score_lows));

        // Leaving the game releases its two sounds.
        app.click(R.id.base_image_button_game_top_bar_backwards);
        app.await(() -> app.top() instanceof MainMenuFragment);
        assertEquals(0, app.playersHeld());
    }
}
