// Stand-in for an ExoPlayer internal (renamed) used by the bundled video renderer; the conversion hands on to ExoPlayer.
package app.ads;

import com.google.android.exoplayer2.util.Util;

/** Placeholder with only the members its callers use. */
public class TimeUnits {
    public static long msToUs(long p0) {
        return Util.msToUs(p0);
    }
}
