// Stands for the AdServices version check (SdkExtensions) of the ad id client.
package app.version;

import android.os.Build;
import android.os.ext.SdkExtensions;

/** The device's AdServices extension version. */
public final class ServiceVersion {
    public static final ServiceVersion INSTANCE = new ServiceVersion();

    /** The extension version of API 30 (AdServices); call on API 30 and above. */
    public int current() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }
}
