// Stands for ExoPlayer's ParsableBitArray under a renamed name.
package bits;

import com.google.android.exoplayer2.util.ParsableBitArray;

/** Reads bits from a byte array. */
public final class BitReader {
    public final byte[] data;
    private final ParsableBitArray bits;

    public BitReader(final int limit, final byte[] data) {
        this.data = data;
        this.bits = new ParsableBitArray(data, limit);
    }

    public void byteAlign() {
        bits.byteAlign();
    }

    public int getBytePosition() {
        return bits.getBytePosition();
    }

    public int getPosition() {
        return bits.getPosition();
    }

    public boolean readBit() {
        return bits.readBit();
    }

    public int readBits(final int count) {
        return bits.readBits(count);
    }

    /** Reads length whole bytes into buffer. */
    public void readBytes(final byte[] buffer, final int length) {
        bits.readBytes(buffer, 0, length);
    }

    /** Moves to a bit position. */
    public void setPosition(final int position) {
        bits.setPosition(position);
    }

    public void skipBit() {
        bits.skipBit();
    }

    public void skipBits(final int count) {
        bits.skipBits(count);
    }

    public void skipBytes(final int count) {
        bits.skipBytes(count);
    }
}
