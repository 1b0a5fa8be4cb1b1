// Stands for ExoPlayer's TrackSelectionArray under a renamed name; only passed to listener callbacks.
package selection;

/** The selected tracks. */
public final class TrackSelections {
}
