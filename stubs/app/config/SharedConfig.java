// Stands for Glide's request option constant type under a renamed name; read only to load the class.
package app.config;

/** A shared option value. */
public final class SharedConfig {
}
