/*
 * Robolectric tests of the main dashboard, which is started fresh for each test. They cover the
 * VPN fragment and action bar on start, and the consent progress dialog closing after success or
 * after a form error. They also cover the drawer toggled by the menu button, and the intents each
 * drawer item sends, including the web fallback when no store app can open the link. The last test
 * checks that the chosen server comes back from preferences after a restart.
 */
package com.brasanex.xyzvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brasanex.xyzvpn.view.MainDashboardXYZ;
import com.brasanex.xyzvpn.view.XYZVPNFragment;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The dashboard, its drawer, and the server kept across starts.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @Rule
    public final HostXYZ.Process process = new HostXYZ.Process();

    private MainDashboardXYZ dashboard;

    @Before
    public void setUp() throws Exception {
        dashboard = HostXYZ.start(new Intent(HostXYZ.app(), MainDashboardXYZ.class));
    }

    @Test
    public void dashboardShowsVpnScreenAndAsksForConsent() throws Exception {
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.container) instanceof XYZVPNFragment);
        assertNotNull(dashboard.getSupportActionBar());
        // With nothing saved yet, the first server of the list is shown.
        assertEquals("USA", text(R.id.countryname));
        assertEquals("Not connected", text(R.id.logTv));

        // Picks the progress dialog among all the shown dialogs; get throws if none was shown.
        Dialog consent = ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog instanceof ProgressDialog).findFirst().get();
        assertEquals("Please wait Consent(GDPR) Dialog is loading...",
                shadowOf((ProgressDialog) consent).getMessage().toString());
        // Running queued work without advancing the clock lets the consent flow finish and close
        // the dialog.
        HostXYZ.idle(Duration.ZERO);
        assertFalse(consent.isShowing());
        // Finishing the consent flow also sets the flag that mobile ads were initialized.
        assertTrue(ConstantXYZ.isMobileAdsInitializeCalled.get());
    }

    @Test
    public void consentDialogClosesWhenTheConsentFormFails() throws Exception {
        // Setting formError makes the consent form fail on its next run, and recreate starts the
        // consent flow again.
        UserMessagingPlatform.formError = new FormError(1, "The consent form could not be loaded.");
        HostXYZ.controller(dashboard).recreate();
        HostXYZ.idle(Duration.ZERO);

        Dialog consent = ShadowDialog.getLatestDialog();
        assertEquals("Please wait Consent(GDPR) Dialog is loading...",
                shadowOf((ProgressDialog) consent).getMessage().toString());
        // The dialog still closes when the form fails.
        assertFalse(consent.isShowing());
    }

    @Test
    public void menuButtonOpensAndClosesDrawer() {
        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        dashboard.findViewById(R.id.navbar_right).performClick();
        // Draws frames for a second so the drawer animation finishes before its state is read.
        HostXYZ.drawFrames(dashboard, Duration.ofSeconds(1));
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        dashboard.findViewById(R.id.navbar_right).performClick();
        HostXYZ.drawFrames(dashboard, Duration.ofSeconds(1));
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerItemsSendTheirIntents() {
        dashboard.findViewById(R.id.id_privacy_policy).performClick();
        assertEquals("https://company.example/apps/xyz_vpn_privacy_policy/privacy_policy.html",
                nextStarted().getDataString());

        dashboard.findViewById(R.id.id_more_apps).performClick();
        assertEquals("market://search?q=pub:Example Developer", nextStarted().getDataString());

        dashboard.findViewById(R.id.id_contact_us).performClick();
        Intent mail = nextStarted();
        // The mail intent is wrapped in a chooser, so its data is read from EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        assertEquals("mailto:?subject=HELP&body=Hi, &to=support@company.example",
                ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());

        dashboard.findViewById(R.id.id_rate_us).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.brasanex.xyzvpn", nextStarted().getDataString());

        dashboard.findViewById(R.id.id_share).performClick();
        // Share also goes through a chooser.
        Intent share = (Intent) nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("XYZ VPN FREE", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Download XYZ VPN It's Free  https://play.google.com/store/apps/details?id=com.brasanex.xyzvpn",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsFallsBackToTheWebWithoutAStore() {
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        // Only a browser for https is registered, and activity starts are checked against what
        // resolves, so the store link fails and the web link is used.
        shadowOf(HostXYZ.app().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(HostXYZ.app().getPackageManager()).addIntentFilterForActivity(browser, web);
        shadowOf(HostXYZ.app()).checkActivities(true);

        dashboard.findViewById(R.id.id_more_apps).performClick();

        assertEquals("https://play.google.com/store/apps/developer?id=Example Developer", nextStarted().getDataString());
    }

    @Test
    public void chosenServerIsShownAgainAfterRestart() throws Exception {
        XYZVPNFragment fragment = (XYZVPNFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
        // Choosing through the fragment's newServer saves the server, and the restart below reads
        // it back.
        fragment.newServer(MainDashboardXYZ.serverListsfast.get(6));
        HostXYZ.controller(dashboard).pause().stop().destroy();

        // Clearing the static server makes the new dashboard read the saved server instead of
        // reusing the one in memory.
        XYZVPNFragment.server = null;
        dashboard = HostXYZ.start(new Intent(HostXYZ.app(), MainDashboardXYZ.class));

        assertEquals("Japan", text(R.id.countryname));
        assertEquals("203.0.113.10:7", text(R.id.selectedServerIpAddress));
    }

    private String text(int id) {
        return ((TextView) dashboard.findViewById(id)).getText().toString();
    }

    private Intent nextStarted() {
        return shadowOf(HostXYZ.app()).getNextStartedActivity();
    }
}
