package nativeads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import ads.AdLoader;

/** Fills a screen's native ad slot. */
public final class DbUtil {
    public static void bind(Activity activity, FrameLayout frame, ShimmerFrameLayout loading) {
        AdLoader.loadMediumNativeAd(activity, frame, loading);
    }
}
