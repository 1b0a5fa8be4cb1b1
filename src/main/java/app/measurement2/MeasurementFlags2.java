/*
 * Defines one boolean feature flag, default false, read through a FlagBuilder bound to a
 * measurement content URI and created once at class load.
 */
package app.measurement2;

import android.net.Uri;

public final class MeasurementFlags2 implements FlagSource {
    public static final FlagValue integrationDisableIid;

    static {
        Uri uri = FlagUris.contentUri("com.google.android.gms.measurement");
        integrationDisableIid = new FlagBuilder(null, uri, "", "", true, false, true, false, null).defineFlag("measurement.integration.disable_firebase_instance_id", false);
    }
}
