package window;

import android.app.Activity;

/** Final window setup of a screen: the navigation bar hidden until swiped in. */
public final class WindowInsetsHelper {
    public static void applyInsets(Activity activity) {
        WindowHelper.apply(activity);
    }
}
