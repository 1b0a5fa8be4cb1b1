// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Looper;
import client.BaseClient;

/** Placeholder with only the members its callers use. */
public class GassClient extends BaseClient {
    public GassClient(Context p0, Looper p1, GassConnection p2, GassConnection p3, int p4) {
    }

    public void connect() {
    }

    public Object getService() throws DeadObjectException {
        return null;
    }
}
