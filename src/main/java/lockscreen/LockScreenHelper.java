package lockscreen;

import android.app.Activity;

/** Lets an activity show over the lock screen and wake the screen (Android 8.1+). */
public final class LockScreenHelper {
    private LockScreenHelper() {
    }

    public static void showWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void turnScreenOn(Activity activity) {
        activity.setTurnScreenOn(true);
    }
}
