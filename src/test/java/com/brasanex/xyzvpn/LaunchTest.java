/*
 * Drives the app from the launcher intent through the splash to the dashboard, online and offline,
 * and watches the app open ad. Each test starts in a fresh process from the HostXYZ rule.
 * HostXYZ.follow moves on to the activity the app asked for, while HostXYZ.idle and runUntil
 * advance the main looper so timers, ads and the config download can finish.
 */
package com.brasanex.xyzvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.brasanex.xyzvpn.view.MainDashboardXYZ;
import com.brasanex.xyzvpn.view.SplashScreenXYZ;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The launch from the launcher intent, and the app open ad.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Rule
    public final HostXYZ.Process process = new HostXYZ.Process();

    @Test
    public void launcherIntentLeadsToDashboardWithTheDownloadedConfig() throws Exception {
        Activity splash = HostXYZ.launch();
        assertTrue(splash instanceof SplashScreenXYZ);

        // The file lies in the folder the config server was started on, and the download must
        // leave its exact text under server_config.
        String sample = new String(Files.readAllBytes(new File("stubs/configserver/sample.ovpn").toPath()));
        assertTrue(HostXYZ.runUntil(() -> sample.equals(HostXYZ.app()
                .getSharedPreferences("VPNPreference", Context.MODE_PRIVATE).getString("server_config", null))));
        // A stored config does not by itself mean the splash has asked for the dashboard, so this
        // waits for that separately before following.
        assertTrue(HostXYZ.runUntil(() -> shadowOf(HostXYZ.app()).peekNextStartedActivity() != null));
        Activity dashboard = HostXYZ.follow();

        assertTrue(dashboard instanceof MainDashboardXYZ);
        // follow destroys a lower activity only when it is finishing, so this proves the splash
        // finished itself on leaving.
        assertTrue(splash.isDestroyed());
        assertEquals("USA", ((TextView) dashboard.findViewById(R.id.countryname)).getText().toString());
        assertEquals("203.0.113.10:1", ((TextView) dashboard.findViewById(R.id.selectedServerIpAddress)).getText().toString());
    }

    @Test
    public void offlineSplashOpensDashboardWhenItsTimerEnds() throws Exception {
        // With no active network, moving on is left to the splash's timer.
        shadowOf((ConnectivityManager) HostXYZ.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HostXYZ.launch();

        // The two idles bracket the timer: nothing is started by 1.9 s and the dashboard is asked
        // for by 2.1 s, so the timer ends between them.
        HostXYZ.idle(Duration.ofMillis(1900));
        assertNull(shadowOf(HostXYZ.app()).peekNextStartedActivity());
        HostXYZ.idle(Duration.ofMillis(200));
        assertEquals(MainDashboardXYZ.class.getName(),
                shadowOf(HostXYZ.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appOpenAdMovesSplashOnAndShowsAgainOnReturnToForeground() throws Exception {
        HostXYZ.launch();
        // The ad loads, shows and is dismissed without the splash's 10 s timer running.
        HostXYZ.idle(Duration.ZERO);
        assertNull(SplashScreenXYZ.countDownTimer);
        Activity dashboard = HostXYZ.follow();
        assertTrue(dashboard instanceof MainDashboardXYZ);

        ShadowLog.clear();
        // Stopping and restarting the dashboard sends the process to the background and back,
        // which the app open manager sees through the process lifecycle. The log is cleared first
        // so only a message from this return counts.
        HostXYZ.controller(dashboard).pause().stop();
        HostXYZ.idle(Duration.ofSeconds(1));
        HostXYZ.controller(dashboard).restart().resume();
        HostXYZ.idle(Duration.ZERO);

        assertTrue(ShadowLog.getLogsForTag("AppOpenManagerXYZ").stream()
                .anyMatch(log -> log.msg.equals("Will show ad.")));
    }

    @Test
    public void appOpenAdLoadsBehindADialogOutsideTheSplash() throws Exception {
        HostXYZ.start(new Intent(HostXYZ.app(), MainDashboardXYZ.class));

        // Started directly rather than through the splash, the dashboard shows a loading dialog
        // with this message while the ad loads.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog instanceof ProgressDialog
                        && "Ad is loading...".equals(shadowOf((ProgressDialog) dialog).getMessage().toString()))
                .findFirst().get();
        // Once the looper has run, that dialog is expected to have been dismissed.
        HostXYZ.idle(Duration.ZERO);
        assertFalse(loading.isShowing());
    }
}
