// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.collection;

/** Config values by name. */
public class ConfigMap extends androidx.collection.ArrayMap {
}
