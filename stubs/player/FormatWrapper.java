// Stands for ExoPlayer's Format under a renamed name.
package player;

/** A caption track's format. */
public final class FormatWrapper {
    public final String id;
    public final String sampleMimeType;
    public final int selectionFlags;
    public final String language;
    public final int accessibilityChannel;
    public final int roleFlags;
    /** Video size in pixels; -1 when unknown. */
    public int width = -1;
    public int height = -1;

    public FormatWrapper(FormatBuilder builder) {
        id = builder.id;
        sampleMimeType = builder.sampleMimeType;
        selectionFlags = builder.selectionFlags;
        language = builder.language;
        accessibilityChannel = builder.accessibilityChannel;
        roleFlags = builder.roleFlags;
    }

    /** width times height, or -1 when either is unknown. */
    public int pixelCount() {
        return width == -1 || height == -1 ? -1 : width * height;
    }
}
