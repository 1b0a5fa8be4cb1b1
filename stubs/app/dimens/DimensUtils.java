// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.dimens;

/** Placeholder with only the members its callers use. */
public class DimensUtils {
    public static Object IMAGE_OPTIONS;
    public static final app.config.SharedConfig config = new app.config.SharedConfig();
}
