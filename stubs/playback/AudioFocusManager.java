// Stands for ExoPlayer's AudioFocusManager under a renamed name.
package playback;

/** Audio focus: the volume multiplier focus loss applies, and the player listening to it. */
public final class AudioFocusManager {
    public float volumeMultiplier = 1.0f;
    public Object listener;

    public void release() {
        listener = null;
    }
}
