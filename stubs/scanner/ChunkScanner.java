// Stands for ExoPlayer's FlacFrameReader header check under a renamed name.
package scanner;

import extractor.SeekIndex;
import extractor.SeekTable;
import support.ByteBufferHolder;

/** Whether a buffer starts with a frame header carrying the sync code. */
public final class ChunkScanner {
    public static boolean checkHeader(ByteBufferHolder buffer, SeekTable table, int syncCode, SeekIndex index) {
        return buffer.limit >= 2 && ((buffer.data[0] & 0xff) << 8 | buffer.data[1] & 0xff) == syncCode;
    }
}
