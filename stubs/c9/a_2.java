// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback.
package c9;

/** Told the outcome of an interstitial load: d on failure, e with the loaded ad. */
public abstract class a_2 {
    public abstract void d(a9.k_2 loadError);

    public abstract void e(Object loadedAd);
}
