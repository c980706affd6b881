package com.dalranor.xwin.jobs;

import android.support.design.widget.TabLayout;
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
        assertTrue(app.top() instanceof LoadingContentFragment);

        app.await(() -> app.top() instanceof MainMenuFragment);
        TabLayout tabs = app.view(R.id.tab_layout_main_menu);
        assertEquals(4, tabs.getTabCount());
        int[] titles = {R.string.main_menu_games, R.string.main_menu_account,
                R.string.main_menu_support, R.string.main_menu_settings};
        for (int i = 0; i < titles.length; i++) {
            MainMenuTabView tab = (MainMenuTabView) tabs.getTabAt(i).getCustomView();
            TextView title = tab.findViewById(R.id.text_view_main_menu_tab_title);
            assertEquals(app.activity.getString(titles[i]), title.getText().toString());
        }
    }
}
