/* Stand-in for the User Messaging Platform consent SDK (not served here): consent updates, no form is required, ads may be requested; a test may make the form fail. */
package com.google.android.ump;

import android.app.Activity;

/**
 * The consent state of this process. Ads may be requested once an update has succeeded.
 */
public final class ConsentInformation {

    private volatile boolean updated;

    ConsentInformation() {
    }

    /**
     * Succeeds later on the main thread; from then on {@link #canRequestAds()} is true, unless
     * the consent form fails.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener successListener,
            OnConsentInfoUpdateFailureListener failureListener) {
        UserMessagingPlatform.post(() -> {
            updated = true;
            successListener.onConsentInfoUpdateSuccess();
        });
    }

    public boolean canRequestAds() {
        return updated && UserMessagingPlatform.formError == null;
    }

    /**
     * Told when the consent information has been updated.
     */
    public interface OnConsentInfoUpdateSuccessListener {

        void onConsentInfoUpdateSuccess();
    }

    /**
     * Told when the consent information could not be updated.
     */
    public interface OnConsentInfoUpdateFailureListener {

        void onConsentInfoUpdateFailure(FormError formError);
    }
}
