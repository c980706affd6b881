/*
 * Checks the profile of a freshly registered user: the shown fields, a double tap on logout that
 * must not crash, and changing the email, the ETH wallet and the password. changeEmail and
 * changeEthWallet go through confirmInput, which opens an input screen, confirms and returns to
 * the profile. changePasswordTwiceThenLoginWithIt uses changePassword on the change-password
 * screen and must be able to log in with the last password afterwards.
 */
package com.dalranor.xwin.jobs;

import android.content.Context;
import android.view.View;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.fragment.user.AccountFragment;
import com.dalranor.xwin.ui.fragment.user.UserProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    @Test
    public void profileShowsIdEmailBalancesAndWalletThenLogout() {
        AppRun app = AppRun.start();
        String email = app.registerFreshUser();
        // A new user has a numeric id, 1000 credits and zero in the other balances. With no wallet
        // set, the ETH id stays hidden.
        assertTrue(app.text(R.id.text_view_user_profile_id).matches("\\d+"));
        assertEquals(email, app.text(R.id.text_view_user_profile_email));
        assertEquals("1000", app.text(R.id.text_view_user_profile_balance_credits));
        assertEquals("0", app.text(R.id.text_view_user_profile_balance_usd));
        assertEquals("0", app.text(R.id.text_view_user_profile_balance_bitcoin));
        assertEquals("0", app.text(R.id.text_view_user_profile_balance_eth));
        assertEquals(View.INVISIBLE, app.activity.findViewById(R.id.text_view_user_profile_id_eth).getVisibility());

        // a second tap on logout before the first one's navigation: no crash
        app.tap(R.id.text_button_user_profile_logout, 2);
        app.await(() -> app.shows(AccountFragment.class));
        // Comparing with an empty list makes a failure print every recorded throwable.
        assertEquals(new ArrayList<Throwable>(), app.crashes);
        app.view(R.id.text_button_account_login);
    }

    @Test
    public void changeEmail() {
        AppRun app = AppRun.start();
        // The "new" prefix gives an address that differs from the registered one.
        String email = "new" + app.registerFreshUser();
        confirmInput(app, R.id.text_button_user_profile_change_email, email);
        assertEquals(email, app.text(R.id.text_view_user_profile_email));
    }

    @Test
    public void changeEthWallet() {
        AppRun app = AppRun.start();
        app.registerFreshUser();
        confirmInput(app, R.id.text_button_user_profile_change_eth, "0x52908400098527886E0F7030069857D2E4169EE7");
        assertEquals("0x52908400098527886E0F7030069857D2E4169EE7", app.text(R.id.text_view_user_profile_id_eth));
    }

    @Test
    public void changePasswordTwiceThenLoginWithIt() {
        AppRun app = AppRun.start();
        String email = app.registerFreshUser();
        app.click(R.id.text_button_user_profile_change_password);
        changePassword(app, "secret1", "secret2");
        // The second change takes the password now in force as the current one.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.text_view_alert_message_ok_button).performClick();
        app.idle();
        changePassword(app, "secret2", "secret3");
        app.click(R.id.text_button_change_password_backwards);
        app.await(() -> app.shows(UserProfileFragment.class));

        app.logout();
        app.login(email, "secret3");
        app.await(() -> app.shows(UserProfileFragment.class));
        // the stored user holds the password only as a hash
        assertFalse(app.activity.getSharedPreferences("user_data", Context.MODE_PRIVATE).getAll().toString().contains("secret3"));
    }

    /** On the change-password screen: confirms the change and expects the success alert. */
    private static void changePassword(AppRun app, String current, String next) {
        app.type(R.id.edit_text_change_password_input_current_password, current);
        app.type(R.id.edit_text_change_password_input_new_password, next);
        // The repeat field gets the same value as the new password, so the change can succeed.
        app.type(R.id.edit_text_change_password_input_repeat_new_password, next);
        app.click(R.id.text_button_change_password_confirm);
        app.await(() -> app.activity.getString(R.string.change_password_success).equals(app.alertText()));
    }

    /** From the profile: opens an input screen, confirms the value, goes back to the profile. */
    private static void confirmInput(AppRun app, int button, String value) {
        app.click(button);
        app.type(R.id.edit_text_input_field, value);
        // Waits for the all_request_successfully_sent message before leaving the input screen.
        app.confirmInputThrice(R.string.all_request_successfully_sent);
        app.click(R.id.text_button_input_field_backwards);
        app.await(() -> app.shows(UserProfileFragment.class));
    }
}
