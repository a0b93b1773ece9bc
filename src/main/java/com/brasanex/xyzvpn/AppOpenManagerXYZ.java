/*
 * Shows a full-screen app open ad each time the process comes to the foreground, but only while
 * online, with ads switched on and the ad type set to "admob". The constructor registers the
 * object for activity callbacks, which keep currentActivity pointing at the last started or
 * resumed activity, and for process lifecycle events, whose ON_START calls showAdIfAvailable. That
 * method shows a cached ad younger than four hours, or else fetchAndShowAd loads one behind a
 * progress dialog and shows it on arrival. After an ad is shown, fetchAd preloads the next one
 * without showing it. While the splash screen is active, the callbacks take over from its timer:
 * they cancel it, and on dismissal or failure they start the dashboard and finish the splash
 * activity.
 */
package com.brasanex.xyzvpn;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.brasanex.xyzvpn.view.MainDashboardXYZ;
import com.brasanex.xyzvpn.view.SplashScreenXYZ;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManagerXYZ implements Application.ActivityLifecycleCallbacks,
        LifecycleObserver {
    private static final String LOG_TAG = "AppOpenManagerXYZ";
    /**
     * Application used as the context for loading ads and for registering the activity callbacks.
     */
    private final MyApplicationXYZ myApplication;
    /**
     * Activity that ads and the loading dialog are shown over; it is cleared when any activity is
     * destroyed, even one that is not current, until the next start or resume sets it again.
     */
    private Activity currentActivity;
    /**
     * Loading dialog of the most recent fetchAndShowAd call; each call replaces it, so callbacks
     * from an older load see the newer dialog.
     */
    private ProgressDialog pd;

    /**
     * Holds only the latest load callback; each fetch overwrites it.
     */
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Cached ad, dropped as soon as it is shown or fails to show, so one ad is never shown twice.
     */
    private AppOpenAd appOpenAd = null;
    /**
     * Wall-clock millis of the last successful load; it is 0 before any load, when appOpenAd is
     * still null anyway.
     */
    private long loadTime = 0;
    /**
     * True from the moment an ad is shown until it is dismissed; while it is true,
     * showAdIfAvailable neither shows nor loads another ad.
     */
    private boolean adShown = false;

    /**
     * Constructor.
     */
    public AppOpenManagerXYZ(MyApplicationXYZ myApplication) {
        this.myApplication = myApplication;
        // Activity tracking must be registered so that currentActivity is set before the first
        // foreground event needs it.
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Shows the loaded ad, or loads and shows a new one.
     */
    public void showAdIfAvailable() {
        // Example: an ad loaded five hours ago fails isAdAvailable, so the else branch loads and
        // shows a fresh one instead of the stale ad.
        if (appOpenAd != null && isAdAvailable() && !adShown) {
            Log.e(LOG_TAG, "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clearing the flag lets the next foreground event show or load an ad
                            // again.
                            adShown = false;

                            // The splash screen waits on this ad, so its dismissal is what moves
                            // on to the dashboard; the flag is reset so that later ads do not
                            // navigate again.
                            if (SplashScreenXYZ.isSplashScreen) {
                                SplashScreenXYZ.splashActivity.startActivity(new Intent(SplashScreenXYZ.splashActivity, MainDashboardXYZ.class));
                                SplashScreenXYZ.splashActivity.finish();
                                SplashScreenXYZ.isSplashScreen = false;
                                Log.e(LOG_TAG, "if (SplashScreen.isSplashScreen) called and splashActivity = " + SplashScreenXYZ.splashActivity);

                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Don't forget to set the ad reference to null so you
                            // don't show the ad a second time.

                            appOpenAd = null;
                            // On a failed show, the splash timer is cancelled before navigating,
                            // so it does not also fire afterwards.
                            if (SplashScreenXYZ.isSplashScreen) {
                                if (SplashScreenXYZ.countDownTimer != null) {
                                    SplashScreenXYZ.countDownTimer.cancel();
                                    SplashScreenXYZ.countDownTimer = null;
                                }

                                SplashScreenXYZ.splashActivity.startActivity(new Intent(SplashScreenXYZ.splashActivity, MainDashboardXYZ.class));
                                SplashScreenXYZ.splashActivity.finish();
                                SplashScreenXYZ.isSplashScreen = false;

                                Log.e(LOG_TAG, "if (SplashScreen.isSplashScreen) called");
                            }

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            adShown = true;
                            // Dropping the reference makes isAdAvailable false, so fetchAd does
                            // not return early and starts preloading the next ad.
                            appOpenAd = null;
                            fetchAd();

                            // The ad now covers the splash screen, so its timer is stopped and
                            // navigation waits for the dismissal callback.
                            if (SplashScreenXYZ.isSplashScreen) {
                                if (SplashScreenXYZ.countDownTimer != null) {
                                    SplashScreenXYZ.countDownTimer.cancel();
                                    SplashScreenXYZ.countDownTimer = null;
                                }

                            }
                        }
                    };
            // The callback is attached before show so that every show event reaches it.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {
            Log.e(LOG_TAG, "Can not show ad.");

            // When an ad is already on screen, nothing is done here, which keeps a second
            // foreground event from stacking another load and dialog.
            if (!adShown) {
                fetchAndShowAd();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Show the ad (if available) when the app moves to foreground.
        if (ConstantXYZ.isOnline(myApplication.getApplicationContext())) {
            // ADS_STATUS and ADS_TYPE are mutable statics; any type other than "admob" falls
            // through the switch and shows nothing.
            if (ConstantXYZ.ADS_STATUS) {


                switch (ConstantXYZ.ADS_TYPE) {

                    case "admob":
                        try {
                            // Any exception from showing or loading is logged and swallowed, so a
                            // foreground event cannot crash the app here.
                            showAdIfAvailable();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }

            }
        }

        Log.d(LOG_TAG, "onStart");
    }

    /**
     * Creates and returns ad request.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: loaded at 10:00 and checked at 13:00 gives 10,800,000 ms, which is below 4 ×
        // 3,600,000 = 14,400,000, so the ad is fresh; at exactly four hours the strict comparison
        // makes it stale.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // Ads older than four hours count as unavailable and are replaced by a new load rather
        // than shown.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
        // The loading dialog goes with its activity, so its window does not outlive it.
        if (pd != null && pd.getOwnerActivity() == activity && pd.isShowing()) {
            pd.dismiss();
        }
    }


    /**
     * Loads a fresh ad and shows it as soon as it arrives; the dialog covers the wait only off the
     * splash screen, which has its own loading screen.
     */
    public void fetchAndShowAd() {
        Log.e(LOG_TAG, "fetchAndShowAd is called!");
        // A dialog of an earlier load still showing is replaced, so it is dismissed first.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        // The dialog is created even on the splash screen, where it is never shown, so the
        // callbacks can always dereference pd.
        pd = new ProgressDialog(currentActivity);
        pd.setMessage("Ad is loading...");
        // Cancelling the dialog does not stop the load; the ad still shows when it arrives.
        pd.setCancelable(true);
        if (!SplashScreenXYZ.isSplashScreen) {
            if (!pd.isShowing()) {
                pd.show();
            }
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(final AppOpenAd ad) {
                // Called when an app open ad has loaded.
                Log.e(LOG_TAG, "onAdLoaded AppOpenAd!");
                // Storing the ad and its time keeps isAdAvailable true until the show callback
                // drops it.
                appOpenAd = ad;
                loadTime = (new Date()).getTime();

                // On the splash screen, the timer is cancelled because this ad's callbacks now
                // handle navigation; elsewhere, the dialog is dismissed before the ad covers the
                // activity.
                if (SplashScreenXYZ.isSplashScreen) {
                    if (SplashScreenXYZ.countDownTimer != null) {
                        SplashScreenXYZ.countDownTimer.cancel();
                        SplashScreenXYZ.countDownTimer = null;
                    }
                } else {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }

                // Mirrors the callback in showAdIfAvailable, except that it leaves the splash
                // timer alone, since it was already cancelled when the ad loaded.
                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                adShown = false;
                                if (SplashScreenXYZ.isSplashScreen) {
                                    SplashScreenXYZ.splashActivity.startActivity(new Intent(SplashScreenXYZ.splashActivity, MainDashboardXYZ.class));
                                    SplashScreenXYZ.splashActivity.finish();
                                    SplashScreenXYZ.isSplashScreen = false;
                                    Log.e(LOG_TAG, "if (SplashScreen.isSplashScreen) called and splashActivity = " + SplashScreenXYZ.splashActivity);

                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Don't forget to set the ad reference to null so you
                                // don't show the ad a second time.
                                appOpenAd = null;
                                if (SplashScreenXYZ.isSplashScreen) {
                                    SplashScreenXYZ.splashActivity.startActivity(new Intent(SplashScreenXYZ.splashActivity, MainDashboardXYZ.class));
                                    SplashScreenXYZ.splashActivity.finish();
                                    SplashScreenXYZ.isSplashScreen = false;

                                    Log.e(LOG_TAG, "if (SplashScreen.isSplashScreen) called");
                                }

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                adShown = true;
                                appOpenAd = null;
                                // The shown ad is dropped and a silent preload starts, so the next
                                // foreground event can show a cached ad without waiting.
                                fetchAd();


                            }
                        };

                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                // The ad is shown over whichever activity is current when loading finishes, not
                // the one that started the load.
                appOpenAd.show(currentActivity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Called when an app open ad has failed to load.
                Log.e(LOG_TAG, "failed to load error = " + loadAdError.getMessage().toString());
                // The dialog is dismissed only off the splash screen, the only case where it was
                // shown.
                if (!SplashScreenXYZ.isSplashScreen) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }

                // Without an ad on the splash screen, there is nothing left to wait for, so the
                // app goes to the dashboard at once and the timer is stopped so that it does not
                // fire afterwards.
                if (SplashScreenXYZ.isSplashScreen) {

                    SplashScreenXYZ.splashActivity.startActivity(new Intent(SplashScreenXYZ.splashActivity, MainDashboardXYZ.class));
                    SplashScreenXYZ.splashActivity.finish();
                    SplashScreenXYZ.isSplashScreen = false;

                    Log.e(LOG_TAG, "if (SplashScreen.isSplashScreen) called");
                    if (SplashScreenXYZ.countDownTimer != null) {
                        SplashScreenXYZ.countDownTimer.cancel();
                        SplashScreenXYZ.countDownTimer = null;
                    }
                }
            }
        };
        AdRequest request = getAdRequest();
        // The load uses the application context and portrait orientation; the result arrives in
        // loadCallback.
        AppOpenAd.load(myApplication, ConstantXYZ.ADS_ADMOB_OPEN_AD_ID_XYZ, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Preloads an ad without showing it, and returns early while a cached ad is under four hours
     * old.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(final AppOpenAd ad) {
                // Called when an app open ad has loaded.
                Log.e(LOG_TAG, "onAdLoaded AppOpenAd!");
                // The ad is stored only; the next showAdIfAvailable call shows it.
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
            }

            // A failure is only logged; the next foreground event falls back to fetchAndShowAd.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Called when an app open ad has failed to load.
                Log.e(LOG_TAG, "failed to load error = " + loadAdError.getMessage().toString());
            }
        };
        AdRequest request = getAdRequest();
        AppOpenAd.load(myApplication, ConstantXYZ.ADS_ADMOB_OPEN_AD_ID_XYZ, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

}
