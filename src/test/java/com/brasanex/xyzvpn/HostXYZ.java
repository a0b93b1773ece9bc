package com.brasanex.xyzvpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.brasanex.xyzvpn.view.AppsUsingVPNActivity;
import com.brasanex.xyzvpn.view.SplashScreenXYZ;
import com.brasanex.xyzvpn.view.XYZVPNFragment;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import configserver.ConfigServerXYZ;

/**
 * The host's part under Robolectric, as Android would do it: a new process (the statics a fresh
 * process starts with, the manifest's providers), the config API pointed at the local
 * stand-in server, activities started from the intents the app sends, and the main looper run.
 */
public final class HostXYZ {
    private static final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private static ConfigServerXYZ configServer;

    private HostXYZ() {
    }

    /**
     * The process around each test: started before it and ended after it.
     */
    public static final class Process extends ExternalResource {
        @Override
        protected void before() throws Exception {
            startProcess();
        }

        @Override
        protected void after() {
            try {
                endProcess();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Starts the process: Robolectric keeps statics between tests, so those of the app are set
     * back to a new process's values here.
     */
    public static void startProcess() throws Exception {
        XYZVPNFragment.vpnStart = false;
        XYZVPNFragment.server = null;
        XYZVPNFragment.isWaitCall = false;
        SplashScreenXYZ.isSplashScreen = false;
        AppsUsingVPNActivity.appListMainArrayList = null;
        ConstantXYZ.mInterstitialAd = null;
        ConstantXYZ.isMobileAdsInitializeCalled.set(false);
        new de.blinkt.openvpn.core.OpenVPNService().setDefaultStatus();
        com.google.android.ump.UserMessagingPlatform.formError = null;

        configServer = ConfigServerXYZ.start(new File("stubs/configserver"), 0);
        ConstantXYZ.SERVER_CONFIG_API_URL = configServer.url();
        ConstantXYZ.VPN_SERVER_CONFIG_API_URL = configServer.url();
        for (ProviderInfo provider : app().getPackageManager()
                .getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    /**
     * Ends the process: its activities are destroyed, its database closed, its request queue and
     * server stopped, and its app open manager leaves the process lifecycle, which outlives the
     * test.
     */
    public static void endProcess() throws Exception {
        for (ActivityController<? extends Activity> controller : controllers) {
            stop(controller);
            if (!controller.get().isDestroyed()) {
                controller.destroy();
            }
        }
        controllers.clear();
        idle(Duration.ofSeconds(1));
        Field dbInstance = DbHelperXYZ.class.getDeclaredField("instance");
        dbInstance.setAccessible(true);
        if (dbInstance.get(null) != null) {
            ((DbHelperXYZ) dbInstance.get(null)).close();
            dbInstance.set(null, null);
        }
        Field requestQueue = ConstantXYZ.class.getDeclaredField("requestQueue");
        requestQueue.setAccessible(true);
        if (requestQueue.get(null) != null) {
            ((com.android.volley.RequestQueue) requestQueue.get(null)).stop();
            requestQueue.set(null, null);
        }
        Field manager = MyApplicationXYZ.class.getDeclaredField("appOpenManager");
        manager.setAccessible(true);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver((AppOpenManagerXYZ) manager.get(app()));
        configServer.stop();
    }

    /**
     * Starts the activity of the manifest's launcher intent.
     */
    public static Activity launch() throws Exception {
        return start(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /**
     * Starts the activity that the app asked for last, after pausing the one on top, and then
     * stops, or destroys when finished, the ones below; null when none was asked for.
     */
    public static Activity follow() throws Exception {
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        List<ActivityController<? extends Activity>> below = new ArrayList<>(controllers);
        for (ActivityController<? extends Activity> controller : below) {
            if (state(controller).isAtLeast(Lifecycle.State.RESUMED)) {
                controller.pause();
            }
        }
        Activity started = start(next);
        for (ActivityController<? extends Activity> controller : below) {
            stop(controller);
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                controller.destroy();
            }
        }
        return started;
    }

    /**
     * Pauses and stops the activity, as far as it is not paused or stopped yet.
     */
    public static void stop(ActivityController<? extends Activity> controller) {
        if (state(controller).isAtLeast(Lifecycle.State.RESUMED)) {
            controller.pause();
        }
        if (state(controller).isAtLeast(Lifecycle.State.STARTED)) {
            controller.stop();
        }
    }

    private static Lifecycle.State state(ActivityController<? extends Activity> controller) {
        return ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState();
    }

    /**
     * The activity's controller, to move it through its lifecycle as the system would.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> controller(T activity) {
        for (ActivityController<? extends Activity> controller : controllers) {
            if (controller.get() == activity) {
                return (ActivityController<T>) controller;
            }
        }
        throw new IllegalArgumentException("not started by the host: " + activity);
    }

    /**
     * Runs the main looper, letting background threads (the config download) work in real time,
     * until the condition holds or 10 s have passed; returns the condition.
     */
    public static boolean runUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return condition.getAsBoolean();
    }

    /**
     * Lets the given time pass while drawing the activity's frames, as the system does while an
     * animation runs (a DrawerLayout moves its drawer as it is drawn).
     */
    public static void drawFrames(Activity activity, Duration time) {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (long frame = 0; frame < time.toMillis(); frame += 16) {
            idle(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    /**
     * Lets the given time pass on the main looper's clock.
     */
    public static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
