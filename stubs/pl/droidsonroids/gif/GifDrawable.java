/* Stand-in for android-gif-drawable (its decoder is a native Android-only library): the gif shows its first frame, not animated. */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

/**
 * A gif resource shown as its first frame. Speed and loop count are kept for an animation that
 * is not run here.
 */
public class GifDrawable extends BitmapDrawable {

    private float speed = 1f;
    private int loopCount;

    public GifDrawable(Resources res, int resId) {
        super(res, BitmapFactory.decodeResource(res, resId));
    }

    public void setSpeed(float factor) {
        this.speed = factor;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }
}
