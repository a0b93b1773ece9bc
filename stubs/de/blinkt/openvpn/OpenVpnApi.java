/* Stand-in for the OpenVPN engine (no tunnel device can run here): keeps the connection state and reports each change by local broadcast. */
package de.blinkt.openvpn;

import android.content.Context;
import android.os.RemoteException;

import de.blinkt.openvpn.core.VpnStatus;

/**
 * Starts a VPN connection from an OpenVPN config.
 */
public final class OpenVpnApi {

    private OpenVpnApi() {
    }

    /**
     * Marks the connection "CONNECTED" and reports it after this call returns. A null or empty
     * config is refused and nothing is reported.
     */
    public static void startVpn(Context context, String config, String profileName,
            String userName, String password) throws RemoteException {
        if (config == null || config.isEmpty()) {
            throw new RemoteException("no config");
        }
        VpnStatus.updateState(VpnStatus.CONNECTED, context);
    }
}
