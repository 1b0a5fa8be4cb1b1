// Stands for ExoPlayer's MediaSourceEventListener under its obfuscated name.
package h8;

/** Listens to media source events. */
public interface y_2 {
}
