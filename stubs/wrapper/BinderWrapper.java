// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package wrapper;

import android.os.IInterface;
import app.ads.AdController;

/** Placeholder with only the members its callers use. */
public class BinderWrapper implements IInterface {
    public BinderWrapper(AdController p0) {
    }

    public android.os.IBinder asBinder() {
        return null;
    }
}
