/*
 * Stores a plain-text password under PASSWORD in the user_data preferences before UserDataManager
 * loads. It then checks that the loaded value is accepted by isPassword for that text only, and
 * that committing an update leaves the text nowhere in the stored preferences.
 */
package com.dalranor.xwin.data.user;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserDataManagerTest {

    @Test
    public void aPasswordSavedAsTextBeforeHashingStillChecksAndTheNextSaveDropsIt() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        preferences.edit().putString("PASSWORD", "secret1").commit();

        UserDataManager manager = new UserDataManager(context);
        String hash = manager.userEntity().getValue().getPassword();
        assertTrue(UserDataManager.isPassword(hash, "secret1"));
        assertFalse(UserDataManager.isPassword(hash, "secret2"));
        manager.update().commit();
        // The string form of the whole map is searched, so the text is caught under any key, old
        // or new.
        assertFalse(preferences.getAll().toString().contains("secret1"));
    }
}
