// Stands for ExoPlayer's Metadata.Entry under a renamed name.
package metadata;

import android.os.Parcelable;

import media.FormatWrapper;
import media.MetadataBuilder;

/** One metadata entry. */
public interface MetadataEntry extends Parcelable {
    /** The format of metadata wrapped in this entry, or null. */
    default FormatWrapper getWrappedMetadataFormat() {
        return null;
    }

    /** The bytes of metadata wrapped in this entry, or null. */
    default byte[] getWrappedMetadataBytes() {
        return null;
    }

    /** Copies this entry's fields into builder. */
    default void populateMediaMetadata(final MetadataBuilder builder) {
    }
}
