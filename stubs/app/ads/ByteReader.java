// Stand-in for an ExoPlayer internal (renamed) used by the bundled AC-3/caption readers and video renderer; nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class ByteReader {
    public int limit;

    public int position;

    public byte[] data;

    public ByteReader(Object p0) {
    }

    public void readBytes(byte[] p0, int p1, int p2) {
    }

    public void setPosition(int p0) {
    }

    public int readUnsignedByte() {
        return 0;
    }

    public int readInt() {
        return 0;
    }
}
