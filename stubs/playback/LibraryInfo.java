// Stands for ExoPlayer's ExoPlayerLibraryInfo under a renamed name.
package playback;

import java.util.HashSet;

/** The registered player modules, for the release log line. */
public final class LibraryInfo {
    public static final HashSet registeredModules = new HashSet();
    public static String registeredModulesString = "goog.exo.core";
}
