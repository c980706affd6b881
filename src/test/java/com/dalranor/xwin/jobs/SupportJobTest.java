/*
 * Checks that the Support tab is disabled for a guest and becomes enabled once a user registers.
 * The test then sends a message: it picks a topic from the selection dialog, types the text and
 * sends it. The sent alert must appear and the message field must be emptied.
 */
package com.dalranor.xwin.jobs;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.adapter.main.pager.MainMenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class SupportJobTest {

    @Test
    public void supportTabOpensOnLoginAndSendsTheMessage() {
        AppRun app = AppRun.start();
        TabLayout tabs = app.view(R.id.tab_layout_main_menu);
        // The first child of the TabLayout holds the tab views, so the Support tab is found by its
        // MainMenuItem ordinal. This relies on the enum order matching the tab order.
        View supportTab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(MainMenuItem.SUPPORT.ordinal());
        assertFalse(supportTab.isEnabled());

        app.registerFreshUser();
        // Enabling follows the login, so the test waits for it rather than checking at once.
        app.await(supportTab::isEnabled);
        app.openTab(MainMenuItem.SUPPORT);
        app.click(R.id.spinner_text_view_support_topic_selection);
        // Presses the button in the latest dialog; the check below expects this to choose the
        // first entry of support_topics.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_button_alert_selection_list).performClick();
        app.idle();
        String topic = app.activity.getResources().getStringArray(R.array.support_topics)[0];
        assertEquals(topic, app.text(R.id.spinner_text_view_support_topic_selection));
        app.type(R.id.edit_text_support_message_content, "The reels stop before the sound ends.");
        app.click(R.id.text_button_support_send);

        String sent = app.activity.getString(R.string.support_message_sent_alert);
        app.await(() -> sent.equals(app.alertText()));
        // The emptied field shows that the form was reset after the send.
        assertEquals("", app.text(R.id.edit_text_support_message_content));
    }
}
