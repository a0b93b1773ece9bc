/* Stand-in for Google Mobile Ads (not served here): no network, every ad loads and shows at once. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Shared part of the stand-in full-screen ads (interstitial and app open). Callbacks are always
 * delivered later on the main thread, never inside the call that causes them. This class is not
 * part of the real SDK's API.
 */
public abstract class FullScreenAdStandIn {

    private FullScreenContentCallback fullScreenContentCallback;

    protected FullScreenAdStandIn() {
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * Reports, later on the main thread, to the callback set at this moment: shown and then
     * dismissed on an activity, or failed to show on a null activity. With no callback set,
     * nothing is reported.
     */
    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback == null) {
            return;
        }
        if (activity == null) {
            post(() -> callback.onAdFailedToShowFullScreenContent(
                    new AdError(0, "No activity to show the ad on.")));
            return;
        }
        post(() -> {
            callback.onAdShowedFullScreenContent();
            post(callback::onAdDismissedFullScreenContent);
        });
    }

    /**
     * Runs the task later on the main thread.
     */
    protected static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
