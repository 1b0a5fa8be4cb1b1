// Stands for ExoPlayer's Format.Builder under a renamed name.
package player;

/** The fields a caption format is built from. */
public final class FormatBuilder {
    public String id;
    public String sampleMimeType;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel;
    public int roleFlags;
}
