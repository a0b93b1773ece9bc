/* Stand-in for the User Messaging Platform consent SDK (not served here): consent updates, no form is required, ads may be requested. */
package com.google.android.ump;

/**
 * A consent form. None is ever required here, so only its listener type is used.
 */
public final class ConsentForm {

    private ConsentForm() {
    }

    /**
     * Told when the form is dismissed, or was not needed; the error is null on success.
     */
    public interface OnConsentFormDismissedListener {

        void onConsentFormDismissed(FormError formError);
    }
}
