// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package measurementapi;

/** Start-up info of the app: origin and extras. */
public class AppInfoHolder {
    public final String origin;
    public final android.os.Bundle extras;

    public AppInfoHolder(String origin, android.os.Bundle extras) {
        this.origin = origin;
        this.extras = extras;
    }
}
