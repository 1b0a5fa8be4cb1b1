// Stands for Glide's shared option constants under a renamed name; read only to load the class.
package dimens;

import config.DimensConfig;
import theme.ThemeValue;

/** Shared option values. */
public final class DimensUtils {
    public static final ThemeValue themeValue = new ThemeValue();
    public static final DimensConfig config = new DimensConfig();
}
