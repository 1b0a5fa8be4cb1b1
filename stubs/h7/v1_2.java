// Stands for ExoPlayer's Player.Listener under its obfuscated name.
package h7;

/** Listens to player events. */
public interface v1_2 {
}
