// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import android.view.View;
import java.util.concurrent.Executor;

/** Placeholder with only the members its callers use. */
public class VisibilityMonitor {
    public void attachView(View p0) {
    }

    public void addListener(Object p0, Executor p1) {
    }
}
