// Stand-in for a Glide model-loader internal, under a renamed name.
package app.loader;

/** The registry a loader factory builds its loaders from. */
public class MultiLoaderFactory {
}
