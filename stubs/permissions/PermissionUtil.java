// Stands for AndroidX ContextCompat.checkSelfPermission under a renamed name.
package permissions;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Permission check. */
public final class PermissionUtil {
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
