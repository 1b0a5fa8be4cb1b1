// Stands for ExoPlayer's DefaultTrackSelector.Parameters under a renamed name.
package selection;

/** Track selection parameters: the viewport to fit video into. */
public class SelectionParameters {
    public int viewportWidth = Integer.MAX_VALUE;
    public int viewportHeight = Integer.MAX_VALUE;
    public boolean viewportOrientationMayChange = true;
}
