// Stand-in for AndroidX MultiDex.install: nothing to install on the JVM.
package dex;

import android.content.Context;

/** Installs secondary dex files; a no-op here. */
public final class DexInstaller {
    public static void install(Context context) {
    }
}
