// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Base of the raw field accessors; the stand-in keeps no Unsafe. */
public class UnsafeBase {
    public UnsafeBase(sun.misc.Unsafe unsafe) {
    }
}
