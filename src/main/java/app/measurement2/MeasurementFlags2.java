package app.measurement2;

import android.net.Uri;

public final class MeasurementFlags2 implements MeasurementFlagSource {
    public static final FlagValue integrationDisableIid;

    static {
        Uri uri = FlagUris.contentUri("com.google.android.gms.measurement");
        integrationDisableIid = new FlagFactory(null, uri, "", "", true, false, true, false, null).createBoolean("measurement.integration.disable_firebase_instance_id", false);
    }
}
