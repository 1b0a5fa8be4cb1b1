// Stands for AppCompatDelegate's default night mode setter under a renamed name.
package app.util;

import androidx.appcompat.app.AppCompatDelegate;

/** Sets the app-wide night mode (-1 follow system, 1 light, 2 dark). */
public final class ThemeUtils {
    public static void applyNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
