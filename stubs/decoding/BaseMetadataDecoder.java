// Stands for ExoPlayer's SimpleMetadataDecoder under a renamed name.
package decoding;

import java.nio.ByteBuffer;

import metadata.Item;
import metadata.Metadata;

/** Decodes metadata from a buffer. */
public abstract class BaseMetadataDecoder {
    /** The metadata in buffer, or null. */
    public abstract Metadata decode(Item item, ByteBuffer buffer);
}
