/*
 * Immutable pair of a network type and whether that network is connected or connecting.
 */
package com.dalranor.xwin.network.connectivity;

public class ConnectivityStatus {

    /**
     * Null when no mobile or Wi-Fi network is active.
     */
    private ConnectivityType type;
    private boolean networkAvailable;

    public ConnectivityStatus(ConnectivityType type, boolean connected) {
        this.type = type;
        this.networkAvailable = connected;
    }

    public ConnectivityType getType() {
        return type;
    }

    public boolean isNetworkAvailable() {
        return networkAvailable;
    }
}
