// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import android.os.Bundle;

/** Placeholder with only the members its callers use. */
public class BlobPayload {
    public BlobPayload(String p0, int p1, Bundle p2, byte[] p3, boolean p4, String p5, String p6) {
    }
}
