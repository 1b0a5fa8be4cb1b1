// Stand-in for an ExoPlayer internal (renamed) used by the bundled AC-3/caption readers and video renderer; its checks and lists hand on to Guava.
package util;

/** Placeholder with only the members its callers use. */
public class Preconditions {
    public static void checkNotNull(Object p0) {
        com.google.common.base.Preconditions.checkNotNull(p0);
    }
}
