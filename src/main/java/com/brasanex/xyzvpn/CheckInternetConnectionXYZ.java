/*
 * Reports whether the device has an active network that is connected, using the system
 * connectivity service; having no active network at all (a null NetworkInfo) counts as not
 * connected.
 */
package com.brasanex.xyzvpn;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class CheckInternetConnectionXYZ {

    public boolean netCheck(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
