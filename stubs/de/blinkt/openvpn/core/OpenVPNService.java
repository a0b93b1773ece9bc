/* Stand-in for the OpenVPN engine (no tunnel device can run here): keeps the connection state and reports each change by local broadcast. */
package de.blinkt.openvpn.core;

/**
 * Gives the connection state kept by {@link VpnStatus}.
 */
public class OpenVPNService {

    public OpenVPNService() {
    }

    public String getStatus() {
        return VpnStatus.currentState();
    }

    /**
     * Sets the state back to "DISCONNECTED" without a broadcast.
     */
    public void setDefaultStatus() {
        VpnStatus.resetState();
    }
}
