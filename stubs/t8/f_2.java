// Stands for ExoPlayer's DefaultTrackSelector.Parameters under its obfuscated name.
package t8;

/** Track selection parameters. */
public class f_2 {
}
