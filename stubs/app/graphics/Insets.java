// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.graphics;

/** Placeholder with only the members its callers use. */
public class Insets {
    public int b;

    public int a;

    public int c;

    public int d;
}
