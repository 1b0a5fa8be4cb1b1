// Stands for an ExoPlayer keyed-list value under a renamed name.
package media;

/** A value stored under a key. */
public class ValueSink {
}
