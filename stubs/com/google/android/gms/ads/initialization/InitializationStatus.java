/* Stand-in for Google Mobile Ads (not served here): no network, every ad loads and shows at once. */
package com.google.android.gms.ads.initialization;

/**
 * The state of the ad service after initialisation.
 */
public interface InitializationStatus {
}
