// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package codec;

import app.ads.Ac4FrameInfo;
import app.ads.BitReader;

/** Placeholder with only the members its callers use. */
public class BaseShape {
    public static Ac4FrameInfo readAc4Header(BitReader p0) { return null;
    }
}
