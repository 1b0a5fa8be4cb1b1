// Stands for ExoPlayer's ParsableByteArray under a renamed name.
package buffers;

import java.nio.charset.StandardCharsets;

/** Reads values from a byte array, big-endian. */
public final class ByteBufferHolder {
    public final byte[] data;
    public final int limit;
    public int position;

    public ByteBufferHolder(final int limit, final byte[] data) {
        this.limit = limit;
        this.data = data;
    }

    /** Reads eight bytes. */
    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (data[position++] & 0xFF);
        }
        return value;
    }

    /** Reads a NUL-terminated UTF-8 string, or gives null at the limit. */
    public String readString() {
        if (position >= limit) {
            return null;
        }
        int end = position;
        while (end < limit && data[end] != 0) {
            end++;
        }
        final String text = new String(data, position, end - position, StandardCharsets.UTF_8);
        position = end < limit ? end + 1 : end;
        return text;
    }
}
