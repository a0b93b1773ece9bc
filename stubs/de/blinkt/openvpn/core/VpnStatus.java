/* Stand-in for the OpenVPN engine (no tunnel device can run here): keeps the connection state and reports each change by local broadcast. */
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.util.Locale;

/**
 * The connection state of this process. Each change is sent, after the call that made it
 * returns, as a local "connectionState" broadcast with the extras state, duration,
 * lastPacketReceive, byteIn and byteOut. No traffic flows here, so the counters stay at zero.
 */
public final class VpnStatus {

    public static final String CONNECTED = "CONNECTED";
    public static final String DISCONNECTED = "DISCONNECTED";

    private static String state = DISCONNECTED;
    /** SystemClock.elapsedRealtime() when the connection came up, or -1 while not connected. */
    private static long connectedAt = -1;
    private static Context appContext;
    private static File logCacheDir;

    private VpnStatus() {
    }

    /**
     * Keeps the cache folder; no log is written here.
     */
    public static synchronized void initLogCache(File cacheDir) {
        logCacheDir = cacheDir;
    }

    /**
     * Sets the state and posts its broadcast to the main looper. A non-null context is kept (as
     * its application context) for later reports; with no context known, only the state is set.
     */
    public static synchronized void updateState(String newState, Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
        state = newState;
        connectedAt = CONNECTED.equals(newState) ? SystemClock.elapsedRealtime() : -1;
        if (appContext == null) {
            return;
        }
        Context target = appContext;
        long since = connectedAt;
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent("connectionState");
            intent.putExtra("state", newState);
            intent.putExtra("duration", since < 0 ? "00:00:00" : formatElapsed(since));
            intent.putExtra("lastPacketReceive", "0");
            intent.putExtra("byteIn", "0 B");
            intent.putExtra("byteOut", "0 B");
            LocalBroadcastManager.getInstance(target).sendBroadcast(intent);
        });
    }

    static synchronized String currentState() {
        return state;
    }

    /**
     * Sets the state back to "DISCONNECTED" without reporting it.
     */
    static synchronized void resetState() {
        state = DISCONNECTED;
        connectedAt = -1;
    }

    private static String formatElapsed(long since) {
        long seconds = Math.max(0, (SystemClock.elapsedRealtime() - since) / 1000);
        return String.format(Locale.US, "%02d:%02d:%02d",
                seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }
}
