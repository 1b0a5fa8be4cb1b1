// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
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

    public int readUnsignedByte() { return 0;
    }

    public int readInt() { return 0;
    }
}
