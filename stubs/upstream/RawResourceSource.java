// Stands for ExoPlayer's RawResourceDataSource under a renamed name, handing on to the served one.
package upstream;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.RawResourceDataSource;

/** The URI of a raw resource by id. */
public final class RawResourceSource {
    public static Uri buildRawResourceUri(int rawResourceId) {
        return RawResourceDataSource.buildRawResourceUri(rawResourceId);
    }
}
