/*
 * Plays the slot machine through its UI, offline from a balance of 1000 and online for a
 * registered user. The offline test covers the combinations table, one spin, starting and stopping
 * auto-spin, how the bet slider reacts to touches, and whether leaving the game frees its sound
 * players. The online test does one spin. Both go through openSlotMachine, which sets the bet to a
 * tenth of the balance, and through spin, which reads the stopped reels and checks them against
 * the outcome and the balance.
 */
package com.dalranor.xwin.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalranor.xwin.R;
import com.dalranor.xwin.data.games.slotmachine.SlotMachineReelItem;
import com.dalranor.xwin.ui.adapter.main.pager.MainMenuItem;
import com.dalranor.xwin.ui.fragment.games.SlotMachineGameFragment;
import com.dalranor.xwin.ui.fragment.menu.MainMenuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SlotMachineJobTest {

    @Test
    public void offlineBetCombinationsSpinAndAutoSpin() {
        AppRun app = AppRun.start();
        openSlotMachine(app);
        // With no user logged in, the balance starts at 1000. This fixes the numbers below: a bet
        // of 100 and a top payout of 50 000.
        assertEquals(1000, app.number(R.id.text_view_user_balance_value));

        // The best row of the table pays 500 x the bet.
        app.click(R.id.text_button_slot_machine_game_combinations);
        RecyclerView table = app.view(R.id.recycler_view_slot_machine_game_combinations);
        // With the bet at 100, 500 x 100 gives 50 000, shown with a space between the thousands.
        assertEquals("50 000", ((TextView) table.getChildAt(0)
                .findViewById(R.id.text_view_slot_machine_combination_winning)).getText().toString());
        // A second click on the same button hides the table again.
        app.click(R.id.text_button_slot_machine_game_combinations);
        assertEquals(View.INVISIBLE, app.activity.findViewById(
                R.id.constraint_layout_slot_machine_game_combinations_container).getVisibility());

        // The expected bet is 1000 / 10 = 100.
        spin(app, 1000);

        View outcome = app.activity.findViewById(R.id.game_outcome_view_slot_machine_game);
        app.click(R.id.text_button_slot_machine_game_auto);
        assertEquals(app.activity.getString(R.string.slot_machine_game_auto_stop),
                app.text(R.id.text_button_slot_machine_game_auto));
        // Two full rounds of the outcome view appearing and disappearing show that spins go on
        // without play being pressed.
        for (int round = 0; round < 2; round++) {
            app.await(() -> outcome.getVisibility() == View.VISIBLE);
            app.await(() -> outcome.getVisibility() != View.VISIBLE);
        }
        app.click(R.id.text_button_slot_machine_game_auto);
        assertEquals(app.activity.getString(R.string.slot_machine_game_auto), app.text(R.id.text_button_slot_machine_game_auto));
        // A spin already running when auto-spin stops may still finish, so the balance is read
        // only after play is enabled again.
        app.await(() -> app.view(R.id.text_button_slot_machine_game_play).isEnabled());
        int balance = app.number(R.id.text_view_user_balance_value);
        // Letting time pass with auto-spin off must leave the balance as it was, which shows that
        // no further spin started.
        app.pass(6000);
        assertEquals(balance, app.number(R.id.text_view_user_balance_value));

        // A drag that starts on the track beside or above the thumb leaves the bet; one that starts
        // on the thumb raises it.
        int bet = app.number(R.id.text_view_current_bet_value);
        View slider = app.view(R.id.slider_view_slot_machine_game_bet);
        View thumb = slider.findViewById(R.id.image_view_bet_seek_bar_thumb);
        // Three start points: one pixel left of the thumb, one pixel right of its left edge at the
        // top of the track, and just inside the thumb's top-left corner. Only the third is on the
        // thumb.
        float[][] starts = {{thumb.getX() - 1, thumb.getY() + 1}, {thumb.getX() + 1, 1}, {thumb.getX() + 1, thumb.getY() + 1}};
        for (float[] at : starts) {
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                // Down lands on the start point, while move and up are one thumb height higher. A
                // drag that held the thumb therefore moves it and changes the bet.
                float y = action == MotionEvent.ACTION_DOWN ? at[1] : at[1] - thumb.getHeight();
                slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0], y, 0));
                // The test idles after each event so the slider's reaction settles before the next
                // one.
                app.idle();
            }
            // For the first two starts the bet must be unchanged; for the third it must differ.
            assertEquals(at != starts[2], bet == app.number(R.id.text_view_current_bet_value));
        }

        // Leaving the game releases its sound.
        app.click(R.id.base_image_button_game_top_bar_backwards);
        app.await(() -> app.top() instanceof MainMenuFragment);
        assertEquals(0, app.playersHeld());
    }

    @Test
    public void onlineSpin() {
        AppRun app = AppRun.start();
        app.registerFreshUser();
        app.openTab(MainMenuItem.GAMES);
        openSlotMachine(app);
        // Online, the starting balance comes from the server, so it is read rather than assumed.
        spin(app, app.number(R.id.text_view_user_balance_value));
    }

    /** Opens the slot machine and sets the bet to one step of the plus button: 10% of the balance. */
    private static void openSlotMachine(AppRun app) {
        app.click(R.id.constraint_layout_game_selection_slot_machine_container);
        app.await(() -> app.shows(SlotMachineGameFragment.class));
        app.click(R.id.text_button_slot_machine_game_add_to_bet);
    }

    /**
     * One spin of the bet shown: the reels stop on the outcome (three equal items exactly on a win,
     * paying bet x that item's multiplier) and the balance is the one before less the bet plus the
     * winnings.
     */
    private static void spin(AppRun app, int before) {
        int bet = app.number(R.id.text_view_current_bet_value);
        // Integer division: a balance of 1005 expects a bet of 100.
        assertEquals(before / 10, bet);
        app.click(R.id.text_button_slot_machine_game_play);
        View outcome = app.activity.findViewById(R.id.game_outcome_view_slot_machine_game);
        app.await(() -> outcome.getVisibility() == View.VISIBLE);
        SlotMachineReelItem[] reels = new SlotMachineReelItem[3];
        int[] ids = {R.id.reel_view_slot_machine_view_0, R.id.reel_view_slot_machine_view_1, R.id.reel_view_slot_machine_view_2};
        for (int i = 0; i < 3; i++) {
            RecyclerView reel = app.view(ids[i]);
            // A reel must have stopped before its centre item is read.
            assertEquals(RecyclerView.SCROLL_STATE_IDLE, reel.getScrollState());
            // The item under the reel's middle point is taken as the symbol it stopped on.
            View centre = reel.findChildViewUnder(reel.getWidth() / 2f, reel.getHeight() / 2f);
            // The modulo maps an adapter position onto the item list, so a reel may hold the items
            // many times over: with 8 items, position 19 is item 3.
            reels[i] = SlotMachineReelItem.values()[reel.getChildAdapterPosition(centre) % SlotMachineReelItem.values().length];
        }
        // A win is recognised by the outcome title, not by the reels, so the next line checks that
        // the two agree.
        boolean win = app.text(R.id.text_view_game_outcome_title).equals(app.activity.getString(R.string.all_win));
        assertEquals(win, reels[0] == reels[1] && reels[1] == reels[2]);
        int winnings = win ? app.number(R.id.text_view_game_outcome_value) : 0;
        // A bet of 100 on an item with multiplier 5 must show winnings of 500.
        assertEquals(win ? bet * reels[0].getBetMultiplier() : 0, winnings);
        app.await(() -> app.view(R.id.text_button_slot_machine_game_play).isEnabled());
        // Checked after play is enabled again. Starting from 1000, a losing bet of 100 leaves 900,
        // and a win of 500 leaves 1400.
        assertEquals(before - bet + winnings, app.number(R.id.text_view_user_balance_value));
    }
}
