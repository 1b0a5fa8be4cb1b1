// Stands for AndroidX ActivityCompat's permission request under a renamed name.
package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Asks the user for runtime permissions. */
public final class PermissionHelper {
    public static void request(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** Asks for the call permission. */
    public static void requestCallAccess(Activity activity) {
        request(activity, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
    }
}
