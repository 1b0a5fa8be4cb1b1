package statusbar;

import android.app.Activity;
import android.graphics.Color;

/** Lets the full-screen preview show under a transparent status bar. */
public final class StatusBarHelper {
    public static void setup(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
