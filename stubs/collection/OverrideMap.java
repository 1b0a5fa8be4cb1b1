// Stand-in for a Google measurement SDK internal (no network, no tracking).
package collection;

/** Overrides by name. */
public class OverrideMap extends androidx.collection.SimpleArrayMap {
}
