// Stand-in for Google Mobile Ads' rewarded load callback (no network, nothing shown or paid).
package app.ads;

/** Told when a rewarded ad has loaded. */
public interface AdLoadListener {
    void onAdLoaded(Object ad);
}
