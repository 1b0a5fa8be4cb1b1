// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Computes the wire size of a message. */
public interface SizeSchema {
}
