// Stands for AppCompatDelegate.setDefaultNightMode under its renamed name.
package util;

import androidx.appcompat.app.AppCompatDelegate;

/** Sets the app-wide night mode (-1 follow system, 1 light, 2 dark). */
public final class ThemeSetter {
    public static void apply(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
