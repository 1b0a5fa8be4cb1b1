// Stands for ExoPlayer's ParsableByteArray under a renamed name.
package support;

/** A byte buffer with a limit. */
public final class ByteBufferHolder {
    public final byte[] data;
    public int limit;

    public ByteBufferHolder(int size) {
        this.data = new byte[size];
        this.limit = size;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
