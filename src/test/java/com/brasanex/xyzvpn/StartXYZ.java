/*
 * Walks the app from its launcher intent to the dashboard, printing the visible texts of each
 * activity reached and saving the final screen as a PNG. The class has no rule, so it calls
 * HostXYZ.startProcess and endProcess itself. Between them, each step waits up to 10 s for the
 * next started activity and follows it, failing with the stuck activity's name if none comes.
 */
package com.brasanex.xyzvpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasanex.xyzvpn.view.MainDashboardXYZ;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start (README): launches the app under Robolectric from the manifest's launcher intent,
 * against the stand-in config server of stubs/, until the dashboard shows. It prints each
 * activity reached with its visible texts and writes the last screen to target/last-screen.png.
 * Run alone: mvn test -Dtest=StartXYZ
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartXYZ {

    @Test
    public void start() throws Exception {
        HostXYZ.startProcess();
        Activity activity = HostXYZ.launch();
        print(activity);
        while (!(activity instanceof MainDashboardXYZ)) {
            if (!HostXYZ.runUntil(() -> shadowOf(HostXYZ.app()).peekNextStartedActivity() != null)) {
                throw new AssertionError("no activity followed " + activity.getClass().getSimpleName());
            }
            activity = HostXYZ.follow();
            print(activity);
        }
        SharedPreferences vpnPreference = activity.getSharedPreferences("VPNPreference", Context.MODE_PRIVATE);
        // The config line is printed only if the download lands within runUntil's 10 s; a missing
        // config does not fail the run, and only its first line is shown.
        if (HostXYZ.runUntil(() -> vpnPreference.contains("server_config"))) {
            System.out.println("Server config downloaded: " + vpnPreference.getString("server_config", "").split("\n")[0] + " ...");
        }
        screenshot(activity, new File("target/last-screen.png"));
        HostXYZ.endProcess();
    }

    private static void print(Activity activity) {
        // Lets 100 ms of main-looper time pass so that work posted by the new activity runs before
        // its texts are read.
        HostXYZ.idle(java.time.Duration.ofMillis(100));
        System.out.println("== " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap is sized to the decor view's laid-out width and height, so the PNG matches
        // the window; drawing into it relies on the class's native graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Last screen: " + file);
    }
}
