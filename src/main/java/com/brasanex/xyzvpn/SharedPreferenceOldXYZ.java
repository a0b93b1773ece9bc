/*
 * Saves the six string fields of the chosen server in a private preferences file and rebuilds a
 * ServerOldXYZ from them on read. Whether anything was saved is judged by the country key alone.
 * When that key is absent, the first entry of the dashboard's static fast server list is returned
 * instead, so that list must already be filled when getServer is called.
 */
package com.brasanex.xyzvpn;

import android.content.Context;
import android.content.SharedPreferences;

import com.brasanex.xyzvpn.model.ServerOldXYZ;
import com.brasanex.xyzvpn.view.MainDashboardXYZ;

/**
 * Keeps the selected server across starts.
 */
public class SharedPreferenceOldXYZ {
    private static final String APP_PREFS_NAME = "XYZVPNPreference";
    private static final String SERVER_COUNTRY = "server_country";
    private static final String SERVER_FLAG = "server_flag";
    private static final String SERVER_OVPN = "server_ovpn";
    private static final String SERVER_OVPN_USER = "server_ovpn_user";
    private static final String SERVER_OVPN_PASSWORD = "server_ovpn_password";
    private static final String SERVER_OVPN_IP_ADDRESS = "server_ovpn_ip_address";

    private final SharedPreferences mPreference;

    public SharedPreferenceOldXYZ(Context context) {
        this.mPreference = context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void saveServer(ServerOldXYZ server) {
        // apply writes to disk asynchronously, but the in-memory preferences already hold the new
        // values for a getServer call made right after.
        mPreference.edit()
                .putString(SERVER_COUNTRY, server.getCountry())
                .putString(SERVER_FLAG, server.getFlagUrl())
                .putString(SERVER_OVPN, server.getOvpn())
                .putString(SERVER_OVPN_USER, server.getOvpnUserName())
                .putString(SERVER_OVPN_PASSWORD, server.getOvpnUserPassword())
                .putString(SERVER_OVPN_IP_ADDRESS, server.getOvpnIpAddress())
                .apply();
    }

    /**
     * The saved server, or the first server of the list before any was saved.
     */
    public ServerOldXYZ getServer() {
        if (!mPreference.contains(SERVER_COUNTRY)) {
            // If the server list is empty, get(0) throws IndexOutOfBoundsException.
            return MainDashboardXYZ.getServerListfast().get(0);
        }
        // A key that is missing on its own comes back as a null field in the rebuilt server.
        return new ServerOldXYZ(
                mPreference.getString(SERVER_COUNTRY, null),
                mPreference.getString(SERVER_FLAG, null),
                mPreference.getString(SERVER_OVPN, null),
                mPreference.getString(SERVER_OVPN_USER, null),
                mPreference.getString(SERVER_OVPN_PASSWORD, null),
                mPreference.getString(SERVER_OVPN_IP_ADDRESS, null));
    }
}
