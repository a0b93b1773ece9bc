/* Stand-in for Google Mobile Ads (not served here): no network, every ad loads and shows at once. */
package com.google.android.gms.ads;

/**
 * An ad request. It carries nothing: the stand-in serves every request the same way.
 */
public final class AdRequest {

    private AdRequest() {
    }

    /**
     * Builds an {@link AdRequest}.
     */
    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
