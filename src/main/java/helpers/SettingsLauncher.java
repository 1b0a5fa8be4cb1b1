package helpers;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Opens a vendor's settings screen, or this app's settings page when that screen is missing. */
public final class SettingsLauncher {
    public static void openActivity(Activity activity, String packageName, String className) {
        try {
            activity.startActivity(new Intent().setComponent(new ComponentName(packageName, className)));
        } catch (Exception e) {
            openAppSettings(activity);
        }
    }

    public static void openAppSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
