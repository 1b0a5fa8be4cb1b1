// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package core;

/** Placeholder with only the members its callers use. */
public class AppSettings {
    public String json = "";

    public long lastUpdateMs;
}
