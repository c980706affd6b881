/*
 * Registers a fresh user and logs out. A login with a wrong password must raise the wrong-password
 * alert and stay on the authorization screen. Retyping "secret1", the password the profile test
 * also treats as the registered one, must then open the profile.
 */
package com.dalranor.xwin.jobs;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.fragment.user.AuthorizationFragment;
import com.dalranor.xwin.ui.fragment.user.UserProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Test
    public void wrongPasswordRefusedRightOneOpensProfile() {
        AppRun app = AppRun.start();
        String email = app.registerFreshUser();
        app.logout();

        app.login(email, "secret9");
        // The alert is awaited rather than read at once, since it can show only after pending work
        // has run.
        app.await(() -> app.alertText() != null);
        assertEquals(app.activity.getString(R.string.error_wrong_password), app.alertText());
        assertTrue(app.shows(AuthorizationFragment.class));

        app.type(R.id.edit_text_user_authorization_password, "secret1");
        app.click(R.id.text_button_user_authorization_login);
        app.await(() -> app.shows(UserProfileFragment.class));
    }
}
