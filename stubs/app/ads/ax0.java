// Stands for a renamed library internal (an ads feature flag); a plain placeholder for the cases TypedDelegate names.
package app.ads;

/** A feature flag. */
public final class ax0 {
    public static final Boolean a = Boolean.FALSE;
}
