/*
 * Declares the session-stitching measurement flags against the measurement package's content URI.
 * Only the session_stitching_token_enabled flag, which defaults to false, is kept in FLAGS; the
 * other three are defined with default true and their handles are dropped.
 */
package app.measurement2;

import android.net.Uri;

public final class MeasurementFlags implements FlagSource {
    public static final FlagValue FLAGS;

    static {
        Uri uri = FlagUris.contentUri("com.google.android.gms.measurement");
        FlagBuilder builder = new FlagBuilder(null, uri, "", "", true, false, true, false, null);
        builder.defineFlag("measurement.collection.enable_session_stitching_token.client.dev", true);
        builder.defineFlag("measurement.collection.enable_session_stitching_token.first_open_fix", true);
        FLAGS = builder.defineFlag("measurement.session_stitching_token_enabled", false);
        builder.defineFlag("measurement.link_sst_to_sid", true);
    }
}
