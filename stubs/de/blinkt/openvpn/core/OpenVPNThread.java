/* Stand-in for the OpenVPN engine (no tunnel device can run here): keeps the connection state and reports each change by local broadcast. */
package de.blinkt.openvpn.core;

/**
 * The engine's worker. Stopping it ends the connection.
 */
public class OpenVPNThread {

    public OpenVPNThread() {
    }

    /**
     * Marks the connection "DISCONNECTED" and reports it after this call returns, to the context
     * of the last start; with none, only the state is set.
     */
    public static void stop() {
        VpnStatus.updateState(VpnStatus.DISCONNECTED, null);
    }
}
