// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** An immutable byte sequence. */
public final class ByteString {
    public final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyFrom(byte[] source, int offset, int size) {
        return new ByteString(java.util.Arrays.copyOfRange(source, offset, offset + size));
    }
}
