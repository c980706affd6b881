/*
 * Drives the registration form after logout. Three submissions must each be refused before any
 * request goes out. A fourth uses the email of the user just registered; it must reach the server,
 * come back as the "already exists" alert and leave the registration screen shown.
 */
package com.dalranor.xwin.jobs;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.fragment.user.RegistrationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RegistrationJobTest {

    @Test
    public void badInputAndExistingUserRefused() {
        AppRun app = AppRun.start();
        String email = app.registerFreshUser();
        app.logout();
        app.click(R.id.text_button_account_register);

        // Each submission breaks one rule: a malformed email, a three-letter password, then
        // passwords that differ. The "a" prefix keeps the email well formed and unregistered, so
        // only the password is at fault in the last two.
        submit(app, "not-an-email", "secret1", "secret1");
        submit(app, "a" + email, "abc", "abc");
        submit(app, "a" + email, "secret1", "secret2");
        // Checked once after all three submissions, so a request sent by any one of them fails the
        // test.
        assertFalse(app.requestSent(R.id.loading_indicator_registration));

        // Only this submission passes the local checks, so it is the one that waits for the
        // server's answer.
        submit(app, email, "secret1", "secret1");
        app.await(() -> app.alertText() != null);
        assertEquals(app.activity.getString(R.string.error_user_already_exists), app.alertText());
        assertTrue(app.shows(RegistrationFragment.class));
    }

    /**
     * Fills the three fields in form order and presses register.
     */
    private static void submit(AppRun app, String email, String password, String repeat) {
        app.type(R.id.edit_text_registration_email, email);
        app.type(R.id.edit_text_registration_password, password);
        app.type(R.id.edit_text_registration_repeat_password, repeat);
        app.click(R.id.text_button_registration_register);
    }
}
