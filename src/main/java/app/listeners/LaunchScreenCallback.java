/*
 * Stores the object passed to e in LaunchScreenActivity's static interstitialAd, cast to
 * InterstitialLoader, where any later reader shares it. d ignores its argument.
 */
package app.listeners;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.LaunchScreenActivity;

public final class LaunchScreenCallback extends c9.a_2 {
    public LaunchScreenCallback() {
        super();
    }

    @Override
    public final void d(a9.k_2 loadError) {
    }

    @Override
    public final void e(Object loadedAd) {
        LaunchScreenActivity.interstitialAd = (interstitial.InterstitialLoader) loadedAd;
    }

}
