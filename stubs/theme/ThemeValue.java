// Stands for Glide's request option constant type under a renamed name; read only to load the class.
package theme;

/** A shared option value. */
public final class ThemeValue {
}
