// Stands for ExoPlayer's MetadataInputBuffer under a renamed name.
package metadata;

/** The input buffer a metadata decoder reads. */
public class Item {
}
