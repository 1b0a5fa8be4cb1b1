// Stands for ExoPlayer's Metadata under a renamed name.
package metadata;

import java.util.List;

/** The entries decoded from one metadata sample. */
public final class Metadata {
    public final MetadataEntry[] entries;

    public Metadata(final MetadataEntry... entries) {
        this.entries = entries;
    }

    public Metadata(final List<? extends MetadataEntry> entries) {
        this.entries = entries.toArray(new MetadataEntry[0]);
    }
}
