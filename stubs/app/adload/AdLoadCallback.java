// Stand-in for Google Mobile Ads' interstitial load callback (no network, nothing shown or paid).
package app.adload;

/** Told when an interstitial ad has loaded. */
public interface AdLoadCallback {
    void onAdLoaded(Object ad);
}
