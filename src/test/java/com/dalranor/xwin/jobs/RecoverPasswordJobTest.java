/*
 * Runs the forgot-password path for a user who registers and then logs out: the login button, the
 * authorization screen, the recovery screen, and a submission of that user's own email, which is
 * expected to give the success message and an emptied input.
 */
package com.dalranor.xwin.jobs;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.fragment.support.RecoverPasswordFragment;
import com.dalranor.xwin.ui.fragment.user.AuthorizationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RecoverPasswordJobTest {

    @Test
    public void forgotPasswordSendsTheRecoveryMail() {
        AppRun app = AppRun.start();
        // A fresh registration gives an email the server knows, so the recovery request is
        // expected to succeed.
        String email = app.registerFreshUser();
        app.logout();
        app.click(R.id.text_button_account_login);
        app.await(() -> app.shows(AuthorizationFragment.class));
        app.click(R.id.text_button_user_authorization_forgot_password);
        app.await(() -> app.shows(RecoverPasswordFragment.class));

        app.type(R.id.edit_text_input_field, email);
        app.confirmInputThrice(R.string.recover_password_success);
        // The emptied field shows that the form was reset after the success.
        assertEquals("", app.text(R.id.edit_text_input_field));
    }
}
