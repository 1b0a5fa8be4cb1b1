// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Runs when cached flag values change. */
public interface ChangeCallback extends Runnable {
}
