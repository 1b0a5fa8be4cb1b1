// Stands for AppCompat's back-press hook under a renamed name.
package app.util;

/** Handles a back gesture. */
public interface BackCallback {
    void onBackInvoked();
}
