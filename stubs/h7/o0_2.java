// Stands for ExoPlayer's Format under its obfuscated name.
package h7;

/** A media format. */
public class o0_2 {
}
