// Stands for a renamed library tap handler: a release counts as a double tap within 300 ms of the last.
package app.controller;

/** Tracks taps: the time of the last one and whether a second may follow. */
public abstract class ScreenController {
    public long lastTapTime;
    public boolean tapPending;

    /** Handles a finger lifted from the view. */
    public abstract void onTapReleased();
}
