// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Downloaded config data for one app. */
public class ConfigData {
}
