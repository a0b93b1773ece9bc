/* Stand-in for Google Mobile Ads (not served here): no network, every ad loads and shows at once. */
package com.google.android.gms.ads;

/**
 * An error reported when an ad fails to load.
 */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
