/*
 * Robolectric tests of the per-app VPN screen, which is opened from the dashboard drawer. setUp
 * registers three fake launcher apps with the shadow package manager, lets VPN preparation pass
 * without a prompt, and starts the dashboard. Each test then opens the apps screen through the
 * drawer item. The tests cover storing a switched-off app and leaving it out of the packages
 * written on connect, waiting out a blocked load, remembering the mode, search filtering with its
 * clear icon and back handling, and refusing the screen while the VPN runs.
 */
package com.brasanex.xyzvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brasanex.xyzvpn.view.AppListMainXYZ;
import com.brasanex.xyzvpn.view.AppsUsingVPNActivity;
import com.brasanex.xyzvpn.view.MainDashboardXYZ;
import com.brasanex.xyzvpn.view.XYZVPNFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The apps that use the VPN.
 */
@RunWith(RobolectricTestRunner.class)
public class AppsUsingVPNTest {
    @Rule
    public final HostXYZ.Process process = new HostXYZ.Process();

    private MainDashboardXYZ dashboard;

    @Before
    public void setUp() throws Exception {
        // Entries resolved for this launcher intent appear to the app as installed launcher apps.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (String[] app : new String[][]{{"org.example.maps", "Maps"}, {"org.example.camera", "Camera"},
                {"org.example.zoom", "Zoom"}}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = app[0];
            info.activityInfo.name = app[0] + ".Main";
            info.activityInfo.applicationInfo = new ApplicationInfo();
            info.activityInfo.applicationInfo.packageName = app[0];
            // nonLocalizedLabel gives each fake app its visible label without any resources.
            info.nonLocalizedLabel = app[1];
            shadowOf(HostXYZ.app().getPackageManager()).addResolveInfoForIntent(launcher, info);
        }
        // A null prepare result means VPN permission is already granted, so no consent activity
        // gets started.
        ShadowVpnService.setPrepareResult(null);
        dashboard = HostXYZ.start(new Intent(HostXYZ.app(), MainDashboardXYZ.class));
    }

    @Test
    public void appSwitchedOffIsStoredAndLeftOutOfTheNextConnect() throws Exception {
        AppsUsingVPNActivity apps = openAppsScreen();
        RecyclerView list = apps.findViewById(R.id.rvAppList);
        // The list stays hidden until custom mode is chosen.
        assertEquals(View.GONE, list.getVisibility());

        apps.findViewById(R.id.custom_mode).performClick();
        // Four rows: the three fake apps plus this app itself, which the package manager also
        // lists as a launcher app.
        assertTrue(HostXYZ.runUntil(() -> list.getAdapter() != null && list.getChildCount() == 4));
        // Labels come out sorted alphabetically, so position 1 is Maps.
        assertEquals(Arrays.asList("Camera", "Maps", "XYZ VPN", "Zoom"), labels(AppsUsingVPNActivity.appListMainArrayList));
        // Lets queued work run briefly before the row is tapped.
        HostXYZ.idle(Duration.ofMillis(100));
        // Tapping Maps turns its flag from 1 to 0.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(0, AppsUsingVPNActivity.appListMainArrayList.get(1).getAppActive());

        apps.findViewById(R.id.back_AUVA).performClick();
        assertTrue(apps.isFinishing());
        // Drives the lifecycle by hand: the finished apps screen pauses, the dashboard comes back
        // to the front, and then the apps screen is torn down, as happens after back.
        HostXYZ.controller(apps).pause();
        HostXYZ.controller(dashboard).restart().resume();
        HostXYZ.controller(apps).stop().destroy();
        // Connecting writes the allowed packages, separated by commas, to preferences; Maps was
        // switched off, so it must be missing.
        dashboard.findViewById(R.id.vpnBtnclick_layout).performClick();

        String packages = HostXYZ.app().getSharedPreferences("preference_constant", Context.MODE_PRIVATE)
                .getString("appsPackagesList", null);
        // Sorted, because the stored order follows the table's row order.
        assertEquals(Arrays.asList("com.brasanex.xyzvpn", "org.example.camera", "org.example.zoom"),
                sorted(Arrays.asList(packages.split(","))));
    }

    @Test
    public void tapsWhileTheAppsLoadWaitForTheWholeList() throws Exception {
        AppsUsingVPNActivity apps = openAppsScreen();
        RecyclerView list = apps.findViewById(R.id.rvAppList);
        // Reads the private field holding the loader thread so the test can watch that thread's
        // state.
        Field worker = AppsUsingVPNActivity.class.getDeclaredField("thread");
        worker.setAccessible(true);
        Thread firstLoad;
        // Holding the helper's monitor keeps the loader waiting, as the BLOCKED check shows, so
        // the first load stays in flight.
        synchronized (DbHelperXYZ.getInstance(apps)) {
            apps.findViewById(R.id.custom_mode).performClick();
            apps.findViewById(R.id.search_AUVA).performClick();
            firstLoad = (Thread) worker.get(apps);
            assertTrue(HostXYZ.runUntil(() -> firstLoad.getState() == Thread.State.BLOCKED));

            // A second tap on custom mode starts another load, and no adapter may be set while
            // loads are still pending.
            apps.findViewById(R.id.custom_mode).performClick();
            assertNull(list.getAdapter());
        }
        Thread lastLoad = (Thread) worker.get(apps);
        // Once the lock is released, both threads finish and the list ends up with all four apps,
        // not a partial list.
        assertTrue(HostXYZ.runUntil(() -> !firstLoad.isAlive() && !lastLoad.isAlive() && list.getAdapter() != null
                && list.getAdapter().getItemCount() == 4));
    }

    @Test
    public void modeIsRememberedAcrossOpenings() throws Exception {
        AppsUsingVPNActivity apps = openAppsScreen();
        apps.findViewById(R.id.custom_mode).performClick();
        HostXYZ.controller(apps).pause().stop().destroy();

        apps = HostXYZ.start(new Intent(HostXYZ.app(), AppsUsingVPNActivity.class));
        // The mode chosen before is read back when the screen starts again.
        assertFalse(AppsUsingVPNActivity.isGlobalMode);
        assertEquals(View.VISIBLE, apps.findViewById(R.id.rvAppList).getVisibility());

        apps.findViewById(R.id.global_mode).performClick();
        HostXYZ.controller(apps).pause().stop().destroy();
        apps = HostXYZ.start(new Intent(HostXYZ.app(), AppsUsingVPNActivity.class));
        assertTrue(AppsUsingVPNActivity.isGlobalMode);
        assertEquals(View.GONE, apps.findViewById(R.id.rvAppList).getVisibility());
    }

    @Test
    public void searchFiltersByLabelAndBackLeavesTheSearchFirst() throws Exception {
        AppsUsingVPNActivity apps = openAppsScreen();
        apps.findViewById(R.id.custom_mode).performClick();
        RecyclerView list = apps.findViewById(R.id.rvAppList);
        assertTrue(HostXYZ.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4));

        apps.findViewById(R.id.search_AUVA).performClick();
        EditText search = apps.findViewById(R.id.edit_text_search_server);
        assertEquals(View.VISIBLE, search.getVisibility());
        // "MA" matches only the Maps label, regardless of case.
        search.setText("MA");
        assertEquals(1, list.getAdapter().getItemCount());
        // Typing shows the clear icon as the right compound drawable.
        assertNotNull(search.getCompoundDrawables()[2]);

        HostXYZ.idle(Duration.ofMillis(100));
        long now = SystemClock.uptimeMillis();
        // A touch at x=5 falls outside the right drawable, so the text stays.
        search.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals("MA", search.getText().toString());
        // Two pixels from the right edge lands on the drawable, which clears the search, restores
        // all four rows and hides the icon.
        search.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, search.getWidth() - 2, 5, 0));
        assertEquals("", search.getText().toString());
        assertEquals(4, list.getAdapter().getItemCount());
        assertNull(search.getCompoundDrawables()[2]);

        // The first back only closes the search; the second one finishes the screen.
        apps.findViewById(R.id.back_AUVA).performClick();
        assertEquals(View.GONE, search.getVisibility());
        assertFalse(apps.isFinishing());
        apps.findViewById(R.id.back_AUVA).performClick();
        assertTrue(apps.isFinishing());
    }

    @Test
    public void appsScreenIsRefusedWhileVpnRuns() {
        // Sets the static running flag directly, so the drawer item takes its refusal path.
        XYZVPNFragment.vpnStart = true;
        dashboard.findViewById(R.id.id_proxy_apps).performClick();

        assertEquals("VPN is running. Stop VPN first.", ShadowToast.getTextOfLatestToast());
        // No started activity means the screen was refused.
        assertNull(shadowOf(HostXYZ.app()).getNextStartedActivity());
    }

    /**
     * Taps the drawer item and returns the activity that the click started.
     */
    private AppsUsingVPNActivity openAppsScreen() throws Exception {
        dashboard.findViewById(R.id.id_proxy_apps).performClick();
        Activity apps = HostXYZ.follow();
        assertTrue(apps instanceof AppsUsingVPNActivity);
        return (AppsUsingVPNActivity) apps;
    }

    private static List<String> labels(List<AppListMainXYZ> apps) {
        List<String> labels = new ArrayList<>();
        for (AppListMainXYZ app : apps) {
            labels.add(app.getAppName().toString());
        }
        return labels;
    }

    private static List<String> sorted(List<String> values) {
        List<String> copy = new ArrayList<>(values);
        // A null comparator sorts the strings in their natural order.
        copy.sort(null);
        return copy;
    }
}
