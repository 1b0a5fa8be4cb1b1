// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Holds the Unsafe used for raw field access. */
public class UnsafeBase {
    public final sun.misc.Unsafe unsafe;

    public UnsafeBase(sun.misc.Unsafe unsafe) {
        this.unsafe = unsafe;
    }
}
