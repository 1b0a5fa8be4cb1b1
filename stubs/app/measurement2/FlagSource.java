// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Marks a class that defines flags. */
public interface FlagSource {
}
