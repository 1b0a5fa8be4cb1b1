// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** The config in effect for one app. */
public class ConfigResult {
}
