// Stand-in for a Google Mobile Ads SDK ad loader: the load succeeds at once with an empty placeholder ad (no network, nothing shown or paid).
package app.ads;

import android.content.Context;

import app.adload.AdLoadCallback;
import adrequest.AdRequestBuilder;

/** Loads one ad for an ad unit; the loader itself is the placeholder ad. */
public class InterstitialAdLoader {
    public InterstitialAdLoader(Context context, String adUnitId) {
    }

    public void load(AdRequestBuilder request, AdLoadCallback callback) {
        callback.onAdLoaded(this);
    }
}
