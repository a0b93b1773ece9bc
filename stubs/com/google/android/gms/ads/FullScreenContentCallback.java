/* Stand-in for Google Mobile Ads (not served here): no network, every ad loads and shows at once. */
package com.google.android.gms.ads;

/**
 * Receives the events of a full-screen ad. Every method does nothing unless overridden.
 */
public class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
