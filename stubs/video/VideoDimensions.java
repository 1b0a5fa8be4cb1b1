// Stands for ExoPlayer's VideoSize under a renamed name; only passed to listener callbacks.
package video;

/** A video's size. */
public final class VideoDimensions {
}
