/*
 * Plays a round of joker poker by hand. It sets a bet of 1, deals, holds the first card and draws,
 * and checks that the held card keeps its drawable. It then wins through the shared helper and
 * checks the winning title and the balance. A final deal collects the win and resets the screen,
 * and leaving the game must release every sound player.
 */
package com.dalranor.xwin.jobs;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.fragment.menu.MainMenuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JokerPokerJobTest {

    @Test
    public void betDealHoldDrawThenAWinIsPaidAndCollected() {
        AppRun app = AppRun.start();
        app.openJokerPoker();
        int before = app.number(R.id.text_view_user_balance_value);
        app.click(R.id.text_button_joker_poker_game_bet_plus);
        app.click(R.id.text_button_joker_poker_game_bet_one);
        // bet_plus followed by bet_one leaves the current bet at 1.
        assertEquals(1, app.number(R.id.text_view_current_bet_value));

        // A round by hand: the deal takes bet 1 x column 2; the held first card stays on the draw.
        app.click(R.id.text_button_joker_poker_game_deal);
        app.pass(1000);
        assertEquals(before - 2, app.number(R.id.text_view_user_balance_value));
        app.click(R.id.jp_card_view_joker_poker_game_1);
        View card = app.view(R.id.jp_card_view_joker_poker_game_1);
        // An opaque hold marker shows that the card is held.
        assertEquals(1f, card.findViewById(R.id.image_view_joker_poker_card_hold).getAlpha(), 0f);
        Drawable held = ((ImageView) card.findViewById(R.id.image_view_card)).getDrawable();
        String draw = app.activity.getString(R.string.joker_poker_game_draw);
        app.click(R.id.text_button_joker_poker_game_deal);
        // The draw is over once the button no longer reads draw. The further 1600 ms let the card
        // animations end before the same drawable object is compared.
        app.await(() -> !app.text(R.id.text_button_joker_poker_game_deal).equals(draw));
        app.pass(1600);
        assertSame(held, ((ImageView) card.findViewById(R.id.image_view_card)).getDrawable());

        // rounds counts the hand-played round plus the number winJokerPoker returns; the balance
        // check charges 2 for each.
        int rounds = 1 + app.winJokerPoker();
        String title = app.text(R.id.text_view_joker_poker_game_winning_combination);
        int won = app.number(R.id.text_view_joker_poker_game_winning_combination);
        // The title is words followed by the amount in parentheses, and the amount must be
        // positive and even.
        assertTrue(title, title.matches("[A-Za-z ]+ \\(\\d+\\)") && won > 0 && won % 2 == 0);
        // For example, starting from 1000, with 3 rounds and a win of 10: 1000 - 6 + 10 = 1004.
        assertEquals(before - 2 * rounds + won, app.number(R.id.text_view_user_balance_value));

        app.click(R.id.text_button_joker_poker_game_deal);
        app.pass(1000);
        assertEquals(app.activity.getString(R.string.joker_poker_game_deal),
                app.text(R.id.text_button_joker_poker_game_deal));
        assertEquals("", app.text(R.id.text_view_joker_poker_game_winning_combination));
        // The deal that follows a win resets the button and clears the title without charging a
        // new bet, so the balance stays the same.
        assertEquals(before - 2 * rounds + won, app.number(R.id.text_view_user_balance_value));

        // Leaving the game releases its sound.
        app.click(R.id.base_image_button_game_top_bar_backwards);
        app.await(() -> app.top() instanceof MainMenuFragment);
        assertEquals(0, app.playersHeld());
    }
}
