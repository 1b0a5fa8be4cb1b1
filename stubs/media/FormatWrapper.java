// Stands for ExoPlayer's Format, as metadata entries name it.
package media;

/** A media format. */
public class FormatWrapper {
}
