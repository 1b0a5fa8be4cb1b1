// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A string list whose elements may still be bytes. */
public interface LazyStringList {
    java.util.List asList();
}
