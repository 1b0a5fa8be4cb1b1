// Stands for ExoPlayer's AudioAttributes under a renamed name.
package audio;

/** Audio attributes: the content type (1 = speech). */
public final class PlaybackState {
    public int contentType;
}
