// Stands for AndroidX ActivityCompat.requestPermissions under a renamed name.
package app.permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Permission requests. */
public final class PermissionHelper {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
