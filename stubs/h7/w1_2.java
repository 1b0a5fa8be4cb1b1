// Stands for ExoPlayer's Player.PositionInfo under its obfuscated name.
package h7;

/** A playback position. */
public class w1_2 {
}
