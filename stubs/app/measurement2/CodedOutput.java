// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Writes a message into a fixed byte array. */
public final class CodedOutput {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public CodedOutput(byte[] buffer, int limit) {
        this.buffer = buffer;
        this.limit = limit;
    }

    public void checkNoSpaceLeft() {
        if (limit - position != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }
}
