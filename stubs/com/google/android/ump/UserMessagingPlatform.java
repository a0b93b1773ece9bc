/* Stand-in for the User Messaging Platform consent SDK (not served here): consent updates, no form is required, ads may be requested; a test may make the form fail. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Entry point of the consent SDK.
 */
public final class UserMessagingPlatform {

    private static ConsentInformation consentInformation;

    /**
     * The error the consent form fails with, set by a test; while it is set, consent stays
     * required and ads may not be requested.
     */
    public static FormError formError;

    private UserMessagingPlatform() {
    }

    /**
     * Returns the one consent information of this process.
     */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    /**
     * No form is required, so the listener is called with a null error, or with the test's
     * {@link #formError}, later on the main thread.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        post(() -> listener.onConsentFormDismissed(formError));
    }

    /**
     * Runs the task later on the main thread.
     */
    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
