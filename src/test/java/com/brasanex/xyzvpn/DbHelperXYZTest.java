/*
 * Checks that loading the app list against the tunnelling table takes each stored flag and stores
 * each new app as active. Maps, stored beforehand with 0, ends at 0; camera, absent from the
 * table, keeps 1 and is added, so the table holds two rows and only camera comes back as allowed.
 */
package com.brasanex.xyzvpn;

import static org.junit.Assert.assertEquals;

import com.brasanex.xyzvpn.view.AppListMainXYZ;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The rules of the per-app tunnelling table behind the apps that use the VPN.
 */
@RunWith(RobolectricTestRunner.class)
public class DbHelperXYZTest {
    @Rule
    public final HostXYZ.Process process = new HostXYZ.Process();

    @Test
    public void loadAppliesStoredFlagsAndStoresNewAppsActive() {
        DbHelperXYZ db = DbHelperXYZ.getInstance(HostXYZ.app());
        db.updateAppDataForTunneling("org.example.maps", 0);
        AppListMainXYZ maps = app("org.example.maps");
        AppListMainXYZ camera = app("org.example.camera");
        ArrayList<AppListMainXYZ> apps = new ArrayList<>();
        apps.add(maps);
        apps.add(camera);

        // The second argument is the table as read at this point, holding only the maps row
        // written above.
        db.saveAllAppsDataForTunnelingForLoad(apps, db.getAllAppsDataForTunneling());

        assertEquals(0, maps.getAppActive());
        assertEquals(1, camera.getAppActive());
        assertEquals(2, db.getAllAppsDataForTunneling().size());
        assertEquals(Collections.singletonList("org.example.camera"), db.getPackagesAllowAppsDataForTunneling());
    }

    /**
     * Each entry starts at flag 1, so a 0 afterwards can only have come from the table.
     */
    private static AppListMainXYZ app(String appPackage) {
        AppListMainXYZ app = new AppListMainXYZ();
        app.setAppPackage(appPackage);
        app.setAppActive(1);
        return app;
    }
}
