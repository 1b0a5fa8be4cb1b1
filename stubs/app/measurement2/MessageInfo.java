// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Field layout of a message. */
public interface MessageInfo {
}
