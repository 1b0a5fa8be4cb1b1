// Stand-in for an ExoPlayer internal (renamed) used by the bundled AC-3/caption readers and video renderer; its checks and lists hand on to ExoPlayer.
package media;

import app.ads.SampleSink;
import com.google.android.exoplayer2.util.Assertions;

/** Placeholder with only the members its callers use. */
public class Checks {
    public static void checkNotNull(SampleSink p0) {
        Assertions.checkNotNull(p0);
    }

    public static void checkState(boolean p0) {
        Assertions.checkState(p0);
    }

    public static void checkArgument(Object p0, boolean p1) {
        Assertions.checkArgument(p1, p0);
    }
}
