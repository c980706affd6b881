/*
 * Tests RegistrationPresenter's input checks with a view that records each command as a string, in
 * order. Each test sets the HAS_ACCESS preference, creates and attaches the presenter, and then
 * clicks register. With access, a bad email and a five-character password give both highlights,
 * and unequal passwords give only the password one. Without access, the form is disabled and no
 * field is highlighted.
 */
package com.dalranor.xwin.presentation.presenter.user;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.view.user.RegistrationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RegistrationPresenterTest {

    /**
     * Shared by RecordingView and the assertions. JUnit makes a new instance for each test, so the
     * list starts empty each time.
     */
    private final List<String> mCommands = new ArrayList<>();

    private RegistrationPresenter attachedPresenter(boolean hasAccess) {
        // The user data is read from these preferences when the presenter first asks for it.
        RuntimeEnvironment.getApplication()
                .getSharedPreferences("user_data", Context.MODE_PRIVATE)
                .edit().putBoolean("HAS_ACCESS", hasAccess).commit();
        RegistrationPresenter presenter = new RegistrationPresenter();
        // Commands the presenter issues while being attached are recorded too, so the expected
        // lists include them.
        presenter.attachView(new RecordingView());
        return presenter;
    }

    @Test
    public void badEmailAndShortPasswordAreBothHighlighted() {
        // "abcde" is five characters and is refused together with the bad email, while "abcdef",
        // at six, passes the length check in the next test.
        attachedPresenter(true).onRegisterButtonClicked("no-email", "abcde", "abcde");
        assertEquals(Arrays.asList("highlightBadEmail", "highlightBadPassword"), mCommands);
    }

    @Test
    public void unequalPasswordsAreHighlighted() {
        attachedPresenter(true).onRegisterButtonClicked("player@example.com", "abcdef", "abcdeg");
        // A valid email with six-character passwords that differ in the last letter gives only the
        // password highlight.
        assertEquals(Arrays.asList("highlightBadPassword"), mCommands);
    }

    @Test
    public void withoutAccessTheFormIsDisabledAndNothingIsChecked() {
        attachedPresenter(false).onRegisterButtonClicked("no-email", "abc", "abd");
        String alert = "showAlertMessage " + R.string.auth_not_available;
        // No highlight is recorded even though the email and both passwords are bad.
        assertEquals(Arrays.asList("disableRegistration", alert, alert), mCommands);
    }

    /**
     * Each method appends its name, and its argument if it has one, so the order of calls can be
     * compared as a list.
     */
    private class RecordingView implements RegistrationView {
        @Override public void disableRegistration() { mCommands.add("disableRegistration"); }
        @Override public void highlightBadEmail() { mCommands.add("highlightBadEmail"); }
        @Override public void highlightBadPassword() { mCommands.add("highlightBadPassword"); }
        @Override public void startLoadingIndicator() { mCommands.add("startLoadingIndicator"); }
        @Override public void finishLoadingIndicator(boolean isSuccessful) {
            mCommands.add("finishLoadingIndicator " + isSuccessful);
        }
        @Override public void navigateToUserProfile() { mCommands.add("navigateToUserProfile"); }
        @Override public void showToast(int strResId) { mCommands.add("showToast " + strResId); }
        @Override public void showAlertMessage(int strResId) {
            mCommands.add("showAlertMessage " + strResId);
        }
    }
}
