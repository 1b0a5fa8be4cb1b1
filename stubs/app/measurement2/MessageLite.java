// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A serializable message. */
public interface MessageLite {
}
