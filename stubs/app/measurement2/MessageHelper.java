// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Marks the builder kinds of the report messages. */
public final class MessageHelper {
}
