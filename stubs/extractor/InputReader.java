// Stands for ExoPlayer's ExtractorInput under a renamed name.
package extractor;

/** Media input with a read position and a peek position ahead of it. */
public interface InputReader {
    long getPosition();

    long getPeekPosition();

    long getLength();

    void peekFully(byte[] target, int offset, int length);

    int peek(byte[] target, int offset, int length);

    void resetPeekPosition();

    void skipFully(int length);
}
