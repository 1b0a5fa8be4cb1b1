// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Marks a collection of message elements. */
public interface ProtoCollection {
}
