// Stand-in for an ExoPlayer internal (renamed) used by the bundled AC-3/caption readers and video renderer; nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class BitReader {
    public byte[] data;

    public BitReader(int p0, byte[] p1) {
    }

    public void setPosition(int p0) {
    }

    public int getPosition() {
        return 0;
    }

    public void skipBits(int p0) {
    }

    public int readBits(int p0) {
        return 0;
    }

    public boolean readBit() {
        return false;
    }

    public void byteAlign() {
    }

    public void skipBit() {
    }
}
