/*
 * Sends the user to a settings screen, then layers PresentPermissionTooltipActivity over it; each
 * path starts the settings screen first and the tooltip second, so the tooltip ends up on top.
 */
package helpers;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PresentPermissionTooltipActivity;

/**
 * Opens a vendor's settings screen, or this app's settings page when that screen is missing, and
 * shows the permission tooltip over it.
 */
public final class SettingsLauncher {
    public static void openActivity(Activity activity, String packageName, String className) {
        // An exception from either start, such as the component being absent or not exported,
        // drops to the app-details path, which starts its own tooltip.
        try {
            activity.startActivity(new Intent().setComponent(new ComponentName(packageName, className)));
            activity.startActivity(new Intent(activity, PresentPermissionTooltipActivity.class)
                    .putExtra("autostart", "Turn on auto start for this app"));
        } catch (Exception e) {
            openAppSettings(activity);
        }
    }

    public static void openAppSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName())));
        // This tooltip carries no autostart extra, unlike the one started above.
        activity.startActivity(new Intent(activity, PresentPermissionTooltipActivity.class));
    }
}
