// Stand-in for a Google Mobile Ads SDK ad loader: the load succeeds at once with an empty placeholder ad (no network, nothing shown or paid).
package app.ads;

import android.content.Context;

/** Loads one ad for an ad unit; the loader itself is the placeholder ad. */
public class RewardedInterstitialAdLoader extends RewardedAdLoader {
    public RewardedInterstitialAdLoader(Context context, String adUnitId) {
        super(context, adUnitId);
    }
}
