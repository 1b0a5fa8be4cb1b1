// Stand-in for the Google Mobile Ads banner and native ad loaders: each load succeeds at once with an empty placeholder ad.
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/** Fills an ad slot: the loading shimmer goes, an empty placeholder view takes the slot. */
public final class AdLoader {

    public static void loadBannerAd(Activity activity, FrameLayout frame, ShimmerFrameLayout loading) {
        show(activity, frame, loading);
    }

    public static void loadBigNativeAd(Activity activity, FrameLayout frame, ShimmerFrameLayout loading) {
        show(activity, frame, loading);
    }

    public static void loadMediumNativeAd(Activity activity, FrameLayout frame, ShimmerFrameLayout loading) {
        show(activity, frame, loading);
    }

    private static void show(Activity activity, FrameLayout frame, ShimmerFrameLayout loading) {
        if (loading != null) {
            loading.stopShimmer();
            loading.setVisibility(View.GONE);
        }
        if (frame != null) {
            frame.removeAllViews();
            frame.addView(new View(activity), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
            frame.setVisibility(View.VISIBLE);
        }
    }
}
