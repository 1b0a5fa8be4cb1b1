// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import android.os.Bundle;

/** Placeholder with only the members its callers use. */
public class AdController {
    public void release() {
    }

    public void onClick(Bundle p0) {
    }

    public boolean handleImpression(Bundle p0) {
        return false;
    }

    public void onTouch(Bundle p0) {
    }
}
