package manager;

import android.app.Activity;

import adformats.FullScreenAd;
import app.storage.BlockCallback;

/**
 * App-open ad manager. It keeps one loaded app-open ad (the ads stand-in's placeholder) and shows
 * it when the app comes to the foreground; after the show the callback loads the next one.
 */
public final class Item {
    /** Set while an ad is being shown, so the foreground activity is not replaced meanwhile. */
    public static boolean requested;
    public FullScreenAd appOpenAd;

    public Item() {
        load();
    }

    public void load() {
        appOpenAd = new FullScreenAd();
    }

    public void onStart(Activity activity, BlockCallback onShown) {
        if (requested || activity == null || appOpenAd == null) {
            return;
        }
        requested = true;
        FullScreenAd ad = appOpenAd;
        appOpenAd = null;
        ad.show(activity);
        requested = false;
        onShown.run();
    }
}
