// Stands for ExoPlayer's TrackGroup under its obfuscated name.
package h8;

/** A group of tracks; a is their count. */
public class r0_2 {
    public int a;
}
