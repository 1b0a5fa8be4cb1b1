// Stands for ExoPlayer's keyed-list removal callback under a renamed name.
package player;

/** Told of values a keyed list drops. */
public interface ResourceSource {
}
