/*
 * Exercises the server dialog opened from the dashboard's locations button. With the VPN off,
 * picking a row shows that server's country, address and flag on the dashboard and closes the
 * dialog. With the VPN flagged as running, the pick is refused with a toast. Native graphics mode
 * lets flag bitmaps be decoded and their pixels compared.
 */
package com.brasanex.xyzvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasanex.xyzvpn.view.MainDashboardXYZ;
import com.brasanex.xyzvpn.view.XYZVPNFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Choosing a server in the server dialog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServerChoiceTest {
    @Rule
    public final HostXYZ.Process process = new HostXYZ.Process();

    private MainDashboardXYZ dashboard;
    private Dialog dialog;

    @Before
    public void setUp() throws Exception {
        dashboard = HostXYZ.start(new Intent(HostXYZ.app(), MainDashboardXYZ.class));
        dashboard.findViewById(R.id.locations).performClick();
        HostXYZ.idle(Duration.ZERO);
        // The dashboard publishes the dialog through a static field, which is read only after the
        // looper has run the click.
        dialog = MainDashboardXYZ.serversDialog;
    }

    @Test
    public void pickingAServerShowsItOnTheVpnScreenAndClosesTheDialog() throws Exception {
        assertTrue(dialog.isShowing());
        assertEquals("USA", ((TextView) dialog.findViewById(R.id.country_name)).getText().toString());
        RecyclerView list = dialog.findViewById(R.id.serverListRv);
        // Before any pick, the dialog shows USA and the list has nine rows.
        assertEquals(9, list.getAdapter().getItemCount());

        clickRow(list, 6);

        assertFalse(dialog.isShowing());
        assertEquals("Japan", ((TextView) dashboard.findViewById(R.id.countryname)).getText().toString());
        assertEquals("203.0.113.10:7", ((TextView) dashboard.findViewById(R.id.selectedServerIpAddress)).getText().toString());
        // The flag is matched by its centre pixel against the decoded japan_xyz resource, not by
        // drawable identity. runUntil polls because the image may be set later on the main looper.
        int japan = centre(BitmapFactory.decodeResource(dashboard.getResources(), R.drawable.japan_xyz));
        ImageView flag = dashboard.findViewById(R.id.selectedServerIcon);
        assertTrue(HostXYZ.runUntil(() -> {
            Drawable shown = flag.getDrawable();
            return shown instanceof BitmapDrawable && centre(((BitmapDrawable) shown).getBitmap()) == japan;
        }));
    }

    @Test
    public void pickIsRefusedWhileVpnRunsAndDismissIconCloses() {
        // Setting the static directly makes the dialog behave as if a connection were up, without
        // starting one.
        XYZVPNFragment.vpnStart = true;
        clickRow(dialog.findViewById(R.id.serverListRv), 6);

        assertEquals("VPN is running. Stop VPN first.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("USA", ((TextView) dashboard.findViewById(R.id.countryname)).getText().toString());

        dialog.findViewById(R.id.dismiss_dialog).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Scrolls and lets 100 ms pass so the row is laid out; findViewHolderForAdapterPosition
     * returns null for a row without a bound view.
     */
    private static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        HostXYZ.idle(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * For a 100 by 100 image this reads pixel (50, 50), a cheap fingerprint of which flag is
     * shown.
     */
    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
