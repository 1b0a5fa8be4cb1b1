// Stands for Glide's request options type under a renamed name; read only to load the class.
package app.imageload;

/** Default load options. */
public final class LoadOptions {
}
