/*
 * Asks the Android connectivity service for the active network and reduces it to a
 * ConnectivityStatus. Only mobile and Wi-Fi networks are reported with their own connected flag.
 * Every other case, such as no service, no active network or another network type like Ethernet,
 * ends in a status with a null type and no network.
 */
package com.dalranor.xwin.network.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkConnectivityManager {

    private Context mContext;

    public NetworkConnectivityManager(Context context) {
        mContext = context;
    }

    public ConnectivityStatus getConnectivityStatus() {
        ConnectivityManager cm =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            // An active network of any type other than mobile or Wi-Fi skips both branches and
            // falls through to the final return.
            if (activeNetwork != null) {
                if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return new ConnectivityStatus(ConnectivityType.TYPE_MOBILE,
                            activeNetwork.isConnectedOrConnecting());
                } else if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    return new ConnectivityStatus(ConnectivityType.TYPE_WIFI,
                            activeNetwork.isConnectedOrConnecting());
                }
            }
        }
        // Shared result for every case that does not return above.
        return new ConnectivityStatus(null, false);
    }
}
