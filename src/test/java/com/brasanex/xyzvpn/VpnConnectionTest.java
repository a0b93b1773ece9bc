/*
 * Covers the dashboard's VPN button and the connection status screen. A tap downloads the config
 * from the local server and ends Connected; a second tap shows the interstitial and then asks
 * before disconnecting. A failed download, a refused or granted permission, and no network each
 * end as the test names say. Status broadcasts on the local connectionState action drive the
 * labels and the vpnStart flag without a real tunnel.
 */
package com.brasanex.xyzvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brasanex.xyzvpn.view.MainDashboardXYZ;
import com.brasanex.xyzvpn.view.XYZVPNFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import configserver.ConfigServerXYZ;
import de.blinkt.openvpn.core.OpenVPNService;

/**
 * Connecting, the connection status on the VPN screen, and disconnecting.
 */
@RunWith(RobolectricTestRunner.class)
public class VpnConnectionTest {
    @Rule
    public final HostXYZ.Process process = new HostXYZ.Process();

    private MainDashboardXYZ dashboard;
    private String sampleConfig;

    @Before
    public void setUp() throws Exception {
        // The user allowed the VPN before; vpnPermissionIsAskedAndItsAnswerFollowed asks anew.
        ShadowVpnService.setPrepareResult(null);
        dashboard = HostXYZ.start(new Intent(HostXYZ.app(), MainDashboardXYZ.class));
        HostXYZ.idle(Duration.ZERO);
        sampleConfig = new String(Files.readAllBytes(new File("stubs/configserver/sample.ovpn").toPath()));
    }

    @Test
    public void connectDownloadsTheConfigAndShowsConnected() throws Exception {
        tapVpnButton();

        assertTrue(HostXYZ.runUntil(() -> "Connected".equals(text(R.id.logTv))));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.connected_views).getVisibility());
        assertEquals(sampleConfig, vpnPreference().getString("server_config", null));
        // After a connect, the stored allowed-packages list is the empty string in a fresh
        // process, not absent.
        assertEquals("", HostXYZ.app().getSharedPreferences("preference_constant", Context.MODE_PRIVATE)
                .getString("appsPackagesList", null));
        // A new OpenVPNService instance reports the status the connect set, so that status is
        // shared state; HostXYZ resets it at each process start.
        assertEquals("CONNECTED", new OpenVPNService().getStatus());
    }

    @Test
    public void disconnectAsksAfterTheInterstitialAndFollowsTheAnswer() throws Exception {
        tapVpnButton();
        // The test also waits for the interstitial, which the disconnect tap shows before the
        // confirm dialog.
        assertTrue(HostXYZ.runUntil(() -> "Connected".equals(text(R.id.logTv)) && ConstantXYZ.mInterstitialAd != null));

        tapVpnButton();
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Ad Loading...", shadowOf(loading).getMessage().toString());
        // The loading dialog closes within 500 ms of looper time and the confirm dialog replaces
        // it; the second disconnect below uses the same wait.
        HostXYZ.idle(Duration.ofMillis(500));
        assertFalse(loading.isShowing());
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals("Do you want to disconnect the VPN?",
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        HostXYZ.idle(Duration.ZERO);
        assertTrue(XYZVPNFragment.vpnStart);
        assertEquals("Connected", text(R.id.logTv));

        tapVpnButton();
        HostXYZ.idle(Duration.ofMillis(500));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HostXYZ.idle(Duration.ZERO);
        assertFalse(XYZVPNFragment.vpnStart);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.not_connected_views).getVisibility());
        assertEquals("DISCONNECTED", new OpenVPNService().getStatus());
    }

    @Test
    public void failedConfigDownloadLeavesTheVpnNotConnected() throws Exception {
        // A server started on an empty temporary folder has no config to serve, so the download
        // fails.
        ConfigServerXYZ noConfigs = ConfigServerXYZ.start(Files.createTempDirectory("no-configs").toFile(), 0);
        ConstantXYZ.VPN_SERVER_CONFIG_API_URL = noConfigs.url();
        dashboard.findViewById(R.id.vpnBtnclick_layout).performClick();
        // The label changes to Connecting at once on the click, before the looper has run.
        assertEquals("Connecting", text(R.id.logTv));
        assertTrue(HostXYZ.runUntil(() -> "Not connected".equals(text(R.id.logTv))));
        assertFalse(XYZVPNFragment.vpnStart);

        // In the second round the server is stopped, so the URL no longer answers at all. The
        // interstitial is reset to null, as at process start.
        noConfigs.stop();
        ConstantXYZ.mInterstitialAd = null;
        dashboard.findViewById(R.id.vpnBtnclick_layout).performClick();
        assertEquals("Connecting", text(R.id.logTv));
        assertTrue(HostXYZ.runUntil(() -> "Not connected".equals(text(R.id.logTv))));
        assertFalse(XYZVPNFragment.vpnStart);
    }

    @Test
    public void vpnPermissionIsAskedAndItsAnswerFollowed() throws Exception {
        // A minimal config is stored, and prepare now returns the consent intent, so the tap asks
        // for permission through startActivityForResult.
        vpnPreference().edit().putString("server_config", "client\n").commit();
        Intent consent = new Intent("android.net.vpn.action.CONSENT");
        ShadowVpnService.setPrepareResult(consent);

        tapVpnButton();
        Intent asked = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        // The refusal is delivered to the dashboard as the system's result for that request.
        shadowOf(dashboard).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertEquals("Permission Deny !! ", ShadowToast.getTextOfLatestToast());
        assertFalse("CONNECTED".equals(new OpenVPNService().getStatus()));

        tapVpnButton();
        // The second tap gets 500 ms of looper time before its permission request is read and
        // granted.
        HostXYZ.idle(Duration.ofMillis(500));
        asked = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        shadowOf(dashboard).receiveResult(asked, Activity.RESULT_OK, null);
        HostXYZ.idle(Duration.ZERO);
        assertEquals("Connected", text(R.id.logTv));
    }

    @Test
    public void connectOfflineSaysNoInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) HostXYZ.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Both the legacy network info and the active network's capabilities are cleared, so
        // neither way of checking connectivity finds a network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), null);

        tapVpnButton();

        assertEquals("No Internet!", ShadowToast.getTextOfLatestToast());
        assertFalse(XYZVPNFragment.vpnStart);
    }

    @Test
    public void statusBroadcastsDriveTheScreen() {
        // CONNECTED alone, with no tap, sets vpnStart, so the flag follows the broadcast status.
        broadcast("CONNECTED");
        assertEquals("Connected", text(R.id.logTv1));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.vpn_lottie_connected_state).getVisibility());
        assertTrue(XYZVPNFragment.vpnStart);

        broadcast("AUTH");
        assertEquals("server authenticating...", text(R.id.logTv1));

        broadcast("NONETWORK");
        assertEquals("Connecting", text(R.id.logTv));
        assertEquals("No network connection", text(R.id.logTv1));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.not_connected_views).getVisibility());

        broadcast("DISCONNECTED");
        assertEquals("Not connected", text(R.id.logTv));
        assertFalse(XYZVPNFragment.vpnStart);

        // A broadcast without a state extra carries the traffic figures; the screen shows them as
        // sent and adds wording only around the seconds.
        LocalBroadcastManager.getInstance(dashboard).sendBroadcast(new Intent("connectionState")
                .putExtra("duration", "00:01:02").putExtra("lastPacketReceive", "3")
                .putExtra("byteIn", "1.2 kB").putExtra("byteOut", "300 B"));
        HostXYZ.idle(Duration.ZERO);
        assertEquals("00:01:02", text(R.id.durationTv));
        assertEquals("Packet Received: 3 second ago", text(R.id.lastPacketReceiveTv));
        assertEquals("1.2 kB", text(R.id.byteInTv));
        assertEquals("300 B", text(R.id.byteOutTv));
    }

    @Test
    public void reconnectingRightAfterWaitStopsAndDownloadsTheConfigAgain() throws Exception {
        // The stale value shows whether a reconnect downloads anew. It must survive a lone
        // RECONNECTING and be replaced only when RECONNECTING follows WAIT.
        vpnPreference().edit().putString("server_config", "stale").commit();
        broadcast("RECONNECTING");
        assertEquals("Reconnecting", text(R.id.logTv));
        // The download would run on a background thread, which looper idling does not advance, so
        // real time is allowed to pass.
        Thread.sleep(500);
        HostXYZ.idle(Duration.ZERO);
        assertEquals("stale", vpnPreference().getString("server_config", null));

        broadcast("WAIT");
        assertEquals("waiting for server connection...", text(R.id.logTv));
        broadcast("RECONNECTING");

        assertTrue(HostXYZ.runUntil(() -> sampleConfig.equals(vpnPreference().getString("server_config", null))
                && "Connected".equals(text(R.id.logTv))));
    }

    private void tapVpnButton() {
        dashboard.findViewById(R.id.vpnBtnclick_layout).performClick();
        HostXYZ.idle(Duration.ZERO);
    }

    /**
     * LocalBroadcastManager.sendBroadcast delivers on the main looper, so the idle is what runs
     * the receiver before the caller reads the screen.
     */
    private void broadcast(String state) {
        LocalBroadcastManager.getInstance(dashboard).sendBroadcast(new Intent("connectionState").putExtra("state", state));
        HostXYZ.idle(Duration.ZERO);
    }

    private SharedPreferences vpnPreference() {
        return HostXYZ.app().getSharedPreferences("VPNPreference", Context.MODE_PRIVATE);
    }

    private String text(int id) {
        return ((TextView) dashboard.findViewById(id)).getText().toString();
    }
}
