package setup;

import android.app.Activity;

import window.WindowHelper;

/**
 * Final window setup of a screen: the navigation bar hidden until swiped in.
 */
public final class ActivitySetup {
    private ActivitySetup() {
    }

    public static void apply(Activity activity) {
        WindowHelper.apply(activity);
    }

    public static void init(Activity activity) {
        WindowHelper.apply(activity);
    }
}
