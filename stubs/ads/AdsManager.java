// Stand-in for Google Mobile Ads' MobileAds entry point: initialises nothing and reports done at once.
package ads;

import android.content.Context;

import callbacks.InitCompleteListener;

/** The ads SDK's entry point; no network, no tracking. */
public final class AdsManager {
    private static final AdsManager INSTANCE = new AdsManager();

    public static AdsManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, InitCompleteListener listener) {
        listener.onInitializationComplete();
    }
}
