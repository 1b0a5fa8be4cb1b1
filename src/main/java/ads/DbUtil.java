/*
 * Static forwards to AdLoader that fill a frame with an ad, passing the shimmer view as the
 * loading placeholder. attachAd loads a banner and loadNativeAd a big native ad. Both bind and
 * load load a medium native ad.
 */
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/** Fills a screen's ad slot. */
public final class DbUtil {
    public static void attachAd(Activity activity, FrameLayout frame, ShimmerFrameLayout loading) {
        AdLoader.loadBannerAd(activity, frame, loading);
    }

    public static void loadNativeAd(Activity activity, FrameLayout frame, ShimmerFrameLayout loading) {
        AdLoader.loadBigNativeAd(activity, frame, loading);
    }

    public static void bind(Activity activity, FrameLayout frame, ShimmerFrameLayout loading) {
        AdLoader.loadMediumNativeAd(activity, frame, loading);
    }

    public static void load(Activity activity, FrameLayout frame, ShimmerFrameLayout loading) {
        AdLoader.loadMediumNativeAd(activity, frame, loading);
    }
}
