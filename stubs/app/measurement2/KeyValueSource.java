// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Reads a flag value by key. */
public interface KeyValueSource {
    Object getValue(String key);
}
