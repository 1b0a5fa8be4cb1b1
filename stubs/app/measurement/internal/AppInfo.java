// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package app.measurement.internal;

/** Facts about the app. */
public class AppInfo {
}
