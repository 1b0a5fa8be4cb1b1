// Stands for Glide's Options under a renamed name.
package encoding;

/** Options of an encode. */
public final class EncodeOptions {
}
