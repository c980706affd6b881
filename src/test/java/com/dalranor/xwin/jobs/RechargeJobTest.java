/*
 * Checks that the buy-credits button on the Games tab starts RechargeBalanceActivity for a
 * registered user, and that the activity's web view shows the server's deposit page for that user.
 */
package com.dalranor.xwin.jobs;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.activity.RechargeBalanceActivity;
import com.dalranor.xwin.ui.adapter.main.pager.MainMenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RechargeJobTest {

    @Test
    public void buyCreditsOpensTheServersDepositLinkInTheWebView() {
        AppRun app = AppRun.start();
        app.registerFreshUser();
        // The id is read from the profile before leaving it, because the deposit URL checked below
        // ends with it.
        String userId = app.text(R.id.text_view_user_profile_id);
        app.openTab(MainMenuItem.GAMES);
        app.click(R.id.base_image_button_game_selection_top_bar_buy_credits);

        // Robolectric records a started activity instead of running it, so the activity is built
        // by hand from that same Intent.
        Intent started = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(RechargeBalanceActivity.class.getName(), started.getComponent().getClassName());
        RechargeBalanceActivity recharge = Robolectric.buildActivity(RechargeBalanceActivity.class, started).setup().get();
        WebView web = recharge.findViewById(R.id.web_view_user_balance_content);
        // The test waits until some URL has been loaded instead of reading it at once, because the
        // load may happen after setup returns.
        app.await(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The API base with /appApi/ replaced by /deposit/, followed by the id: a base ending in
        // /appApi/ and the id 42 give a URL ending in /deposit/42.
        assertEquals(AppRun.server().replace("/appApi/", "/deposit/") + userId, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
    }
}
