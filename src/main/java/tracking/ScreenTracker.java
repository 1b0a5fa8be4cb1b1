package tracking;

import android.app.Activity;

import com.microsoft.clarity.Clarity;

/** Tells the session analytics which screen is showing. */
public final class ScreenTracker {
    public static void attach(Activity activity) {
        Clarity.setCurrentScreenName(activity.getClass().getSimpleName());
    }
}
