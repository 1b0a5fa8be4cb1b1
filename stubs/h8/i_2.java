// Stands for ExoPlayer's LoadEventInfo under its obfuscated name.
package h8;

/** Facts about one load. */
public class i_2 {
}
