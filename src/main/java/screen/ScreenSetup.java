package screen;

import android.app.Activity;

import window.WindowHelper;

/** The call screens' window setup, the same as the other screens'. */
public final class ScreenSetup {
    private ScreenSetup() {
    }

    public static void apply(Activity activity) {
        WindowHelper.apply(activity);
    }
}
