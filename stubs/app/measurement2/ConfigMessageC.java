// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A nested config message; callers name only its class. */
public final class ConfigMessageC extends AbstractMessage {
}
