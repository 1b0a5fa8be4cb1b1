// Stands for ExoPlayer's volume-changed listener event under a renamed name.
package playback;

/** The new volume, sent to the listeners. */
public final class VolumeChangeEvent {
    public final float volume;

    public VolumeChangeEvent(float volume) {
        this.volume = volume;
    }
}
