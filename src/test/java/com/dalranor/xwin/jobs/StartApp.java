package com.dalranor.xwin.jobs;

import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.dalranor.xwin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): starts the stand-in game server on 127.0.0.1, points the app at
 * it, launches MainActivity under Robolectric, lets the loading screen finish and reports the
 * main menu. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        String server = AppRun.server();
        AppRun app = AppRun.start();
        TabLayout tabs = app.view(R.id.tab_layout_main_menu);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.text_view_main_menu_tab_title);
            shown.append(i == 0 ? "" : ", ").append(title.getText());
        }
        System.out.println("Game server stand-in: " + server);
        System.out.println("Main menu shown: " + shown);
    }
}
