/* Stand-in for Google Mobile Ads (not served here): no network, every ad loads and shows at once. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner ad view. It stays empty: no banner is served here.
 */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
