// Stands for ExoPlayer's BinarySearchSeeker.TimestampSeeker under a renamed name.
package extractor;

import app.util.SeekResult;

/** Searches the input for the window around a position. */
public interface StackTraceFilter {
    void release();

    SeekResult seekPosition(InputReader input, long position) throws Exception;
}
