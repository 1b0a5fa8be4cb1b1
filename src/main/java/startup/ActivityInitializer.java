package startup;

import android.app.Activity;

import window.WindowHelper;

/** Final window setup of a screen: the navigation bar hidden until swiped in. */
public final class ActivityInitializer {
    public static void initialize(Activity activity) {
        WindowHelper.apply(activity);
    }
}
