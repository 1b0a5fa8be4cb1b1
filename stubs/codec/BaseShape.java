// Stand-in for an ExoPlayer internal (renamed) used by the bundled AC-3/caption readers and video renderer; nothing runs through it.
package codec;

import app.ads.Ac4FrameInfo;
import bits.BitReader;

/** Placeholder with only the members its callers use. */
public class BaseShape {
    public static Ac4FrameInfo readAc4Header(BitReader p0) {
        return null;
    }
}
