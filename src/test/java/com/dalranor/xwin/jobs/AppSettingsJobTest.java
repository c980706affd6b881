/*
 * Drives the settings screen through the whole app under Robolectric. It switches off the sound
 * and animations rows, then destroys the activity and starts a new run to check that both stay
 * off. As a registered user it opens settings from the slot-machine top bar and checks the hash
 * text of each game. The helpers look rows up by adapter position.
 */
package com.dalranor.xwin.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.adapter.main.pager.MainMenuItem;
import com.dalranor.xwin.ui.fragment.games.SlotMachineGameFragment;
import com.dalranor.xwin.ui.fragment.settings.AppSettingsSmallTopBarFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsJobTest {

    /** The settings rows: 0 audio title, 1 sound, 2 interface title, 3 animations, then per game a title and its hash. */
    private static RecyclerView rows(AppRun app) {
        return app.view(R.id.recycler_view_app_settings_properties);
    }

    private static View row(AppRun app, int position) {
        rows(app).scrollToPosition(position);
        // Scrolling only takes effect once the main looper has run the layout pass; without it,
        // findViewByPosition returns null for a row that was off screen.
        app.idle();
        return rows(app).getLayoutManager().findViewByPosition(position);
    }

    private static ImageView checkBox(AppRun app, int position) {
        return row(app, position).findViewById(R.id.image_view_app_settings_item_checkbox);
    }

    @Test
    public void soundAndAnimationsToggledAndKeptHashesShownWhenLoggedIn() {
        AppRun app = AppRun.start();
        app.openTab(MainMenuItem.SETTINGS);
        row(app, 1).performClick();
        row(app, 3).performClick();
        app.idle();
        // A checkbox with no drawable is how an option shows as off; row 3 is checked only after
        // the restart.
        assertNull(checkBox(app, 1).getDrawable());

        // The first activity is torn down before a second run starts, so the second run has to get
        // both toggles from what was saved, not from live views.
        app.controller.pause().stop().destroy();
        AppRun again = AppRun.start();
        again.openTab(MainMenuItem.SETTINGS);
        assertNull(checkBox(again, 1).getDrawable());
        assertNull(checkBox(again, 3).getDrawable());

        again.registerFreshUser();
        again.openTab(MainMenuItem.GAMES);
        again.click(R.id.constraint_layout_game_selection_slot_machine_container);
        again.await(() -> again.shows(SlotMachineGameFragment.class));
        again.click(R.id.base_image_button_game_top_bar_settings);
        // Ten rows are the four fixed rows plus a title and a hash for each of three games: 4 + 2
        // × 3 = 10.
        again.await(() -> again.shows(AppSettingsSmallTopBarFragment.class) && rows(again).getAdapter().getItemCount() == 10);
        // Rows 5, 7 and 9 are the hash rows. Each must read "Hash:", two spaces, then 64 lowercase
        // hex digits.
        for (int row = 5; row < 10; row += 2) {
            TextView hash = row(again, row).findViewById(R.id.item_app_settings_text);
            assertTrue(hash.getText().toString().matches("Hash:  [0-9a-f]{64}"));
        }
    }
}
