// Stands for ExoPlayer's TrackGroupArray under a renamed name; only passed to listener callbacks.
package source;

/** The tracks of a source. */
public final class TrackGroups {
}
