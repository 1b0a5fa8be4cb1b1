// Stands for ExoPlayer's Util.SDK_INT under a renamed name.
package util;

import android.os.Build;

/** Facts about the device. */
public final class SystemInfo {
    public static final int SDK_VERSION = Build.VERSION.SDK_INT;

    private SystemInfo() {
    }
}
