// Stands for ExoPlayer's AudioFocusManager listener under a renamed name.
package player;

/** Holds the focus manager a focus change goes to. */
public final class AudioFocusHolder {
    public final AudioFocusManager manager = new AudioFocusManager();
}
