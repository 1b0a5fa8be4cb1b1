// Stands for Glide's base request option type under a renamed name; read only to load the class.
package app.config;

/** Base load option. */
public final class LoadOption {
}
