// Stands for a renamed library internal (an ads session); a plain placeholder for the cases TypedDelegate names.
package app.ads;

/** An open ad session; a() finishes it. */
public class cx0 {
    public void a() {
    }
}
