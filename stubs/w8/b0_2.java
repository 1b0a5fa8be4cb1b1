// Stands for ExoPlayer's Util under its obfuscated name.
package w8;

import com.google.android.exoplayer2.util.Util;

/** ExoPlayer's Util helpers. */
public final class b0_2 {
    private b0_2() {
    }

    /** Milliseconds to microseconds. */
    public static long x(final long ms) {
        return Util.msToUs(ms);
    }
}
