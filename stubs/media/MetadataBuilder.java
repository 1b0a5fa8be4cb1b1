// Stands for ExoPlayer's MediaMetadata.Builder under a renamed name.
package media;

/** Builds media metadata. */
public class MetadataBuilder {
}
