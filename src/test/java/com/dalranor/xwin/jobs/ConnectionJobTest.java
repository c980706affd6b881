/*
 * Simulates losing and then getting back the network. It clears the shadow connectivity manager's
 * active network and sends a CONNECTIVITY_ACTION broadcast, after which the waiting screen must
 * come to the top. Restoring the saved network info and broadcasting again must bring back the
 * main menu.
 */
package com.dalranor.xwin.jobs;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalranor.xwin.ui.fragment.loading.ConnectionWaitingFragment;
import com.dalranor.xwin.ui.fragment.menu.MainMenuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConnectionJobTest {

    @Test
    public void waitingScreenWhileTheNetworkIsGone() {
        AppRun app = AppRun.start();
        ConnectivityManager manager = (ConnectivityManager) app.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = shadowOf(manager);
        // The live network info is kept so the very same object can be put back later.
        NetworkInfo connected = manager.getActiveNetworkInfo();

        network.setActiveNetworkInfo(null);
        // The shadow only changes what later queries return; the app is told of the change through
        // this broadcast.
        app.activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        app.await(() -> app.top() instanceof ConnectionWaitingFragment);

        network.setActiveNetworkInfo(connected);
        app.activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        app.await(() -> app.top() instanceof MainMenuFragment);
    }
}
