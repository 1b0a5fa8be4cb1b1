// Stand-in for Google Mobile Ads' InterstitialAd: loads succeed at once with an empty placeholder ad, no network.
package interstitial;

import android.content.Context;

import adformats.FullScreenAd;
import app.runner.AdLoadRequest;

/** An interstitial ad; load hands a placeholder ad to the callback straight away. */
public class InterstitialLoader extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdLoadRequest request, c9.a_2 callback) {
        callback.e(new InterstitialLoader());
    }
}
