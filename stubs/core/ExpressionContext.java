// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package core;

/** Placeholder with only the members its callers use. */
public class ExpressionContext {
    public Object original;

    public Object current;

    public Object created;
}
