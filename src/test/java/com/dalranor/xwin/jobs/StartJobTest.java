/*
 * Launches the app and checks that the loading fragment comes first and the main menu follows,
 * with four tabs titled Games, Account, Support and Settings in that order. It then copies the
 * saved view state of two tab views into fresh ones and checks that the selected image, the
 * unselected image and the container keep the same alpha and scale.
 */
package com.dalranor.xwin.jobs;

import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.elements.main.MainMenuTabView;
import com.dalranor.xwin.ui.fragment.loading.LoadingContentFragment;
import com.dalranor.xwin.ui.fragment.menu.MainMenuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Test
    public void loadingScreenThenMainMenuWithItsFourTabs() {
        AppRun app = AppRun.launch();
        // This check runs right after launch, before any waiting, so the loading fragment is still
        // on top.
        assertTrue(app.top() instanceof LoadingContentFragment);

        app.await(() -> app.top() instanceof MainMenuFragment);
        TabLayout tabs = app.view(R.id.tab_layout_main_menu);
        assertEquals(4, tabs.getTabCount());
        // Titles are compared in tab order, so reordering the tabs breaks this test.
        int[] titles = {R.string.main_menu_games, R.string.main_menu_account,
                R.string.main_menu_support, R.string.main_menu_settings};
        for (int i = 0; i < titles.length; i++) {
            MainMenuTabView tab = (MainMenuTabView) tabs.getTabAt(i).getCustomView();
            TextView title = tab.findViewById(R.id.text_view_main_menu_tab_title);
            assertEquals(app.activity.getString(titles[i]), title.getText().toString());
        }

        // A tab restored from its saved state looks as it did: Games selected, Support disabled
        // (no user is logged in).
        for (int i : new int[] {0, 2}) {
            MainMenuTabView tab = (MainMenuTabView) tabs.getTabAt(i).getCustomView();
            MainMenuTabView restored = new MainMenuTabView(app.activity);
            SparseArray<Parcelable> state = new SparseArray<>();
            // Both views get the same id because Android saves and restores hierarchy state by
            // view id; the value only has to match.
            tab.setId(1);
            restored.setId(1);
            tab.saveHierarchyState(state);
            restored.restoreHierarchyState(state);
            for (int part : new int[] {R.id.image_view_main_menu_selected_tab, R.id.image_view_main_menu_not_selected_tab,
                    R.id.linear_layout_main_menu_tab_container}) {
                View shown = tab.findViewById(part), copy = restored.findViewById(part);
                // A delta of 0 means the restored values must match exactly.
                assertEquals(shown.getAlpha(), copy.getAlpha(), 0f);
                assertEquals(shown.getScaleX(), copy.getScaleX(), 0f);
                assertEquals(shown.getScaleY(), copy.getScaleY(), 0f);
            }
        }
    }
}
