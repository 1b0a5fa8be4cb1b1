// Stands for a renamed library internal (the ads JavaScript session service); a plain placeholder for the cases TypedDelegate names.
package app.ads;

/** Holds the session registry in b. */
public class es0 {
    public Object b;
}
