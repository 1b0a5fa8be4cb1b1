// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package adcore;

/** Placeholder with only the members its callers use. */
public class AppSettings extends core.AppSettings {
    public AppSettings(long lastUpdateMs, String json) {
        this.lastUpdateMs = lastUpdateMs;
        this.json = json;
    }
}
