// Stands for ExoPlayer's MediaLoadData under its obfuscated name.
package h8;

/** The media data a load is for. */
public class n_2 {
}
