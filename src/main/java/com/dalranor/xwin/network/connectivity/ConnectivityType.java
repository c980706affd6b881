/*
 * The two network kinds that NetworkConnectivityManager reports.
 */
package com.dalranor.xwin.network.connectivity;

public enum ConnectivityType {
    TYPE_MOBILE,
    TYPE_WIFI
}
