// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Parses messages of one type. */
public interface MessageParser {
}
