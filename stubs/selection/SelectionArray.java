// Stands for ExoPlayer's TrackSelectionArray under a renamed name.
package selection;

/** The selected tracks. */
public class SelectionArray {
}
