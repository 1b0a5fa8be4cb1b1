package helpers;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The detail screen's native ad slot. No ad network is reached: the loading shimmer stops and the
 * empty slot stays in its place.
 */
public final class DbUtil {
    private DbUtil() {
    }

    public static void load(Activity activity, FrameLayout adFrame, ShimmerFrameLayout shimmer) {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        adFrame.setVisibility(View.VISIBLE);
    }
}
