// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.pool;

/** Placeholder with only the members its callers use. */
public class ByteArrayPool {
    public Object d(int p0, Class<byte[]> p1) { return null;
    }
}
