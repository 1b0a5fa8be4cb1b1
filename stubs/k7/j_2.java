// Stands for ExoPlayer's DecoderReuseEvaluation under its obfuscated name.
package k7;

/** The result of a decoder reuse check. */
public class j_2 {
}
