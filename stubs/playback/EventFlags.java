// Stands for an ExoPlayer 2.17 event value type under a renamed name; only passed to listener callbacks.
package playback;

/** An event value of the player. */
public final class EventFlags {
}
