// Stand-in for a Glide model-loader internal, under a renamed name.
package app.loader;

/** Loads data for one model type. */
public interface BlockedMessagesAdapter {
}
