// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package wrapper;

import android.content.Context;

/** Placeholder with only the members its callers use. */
public class ContextWrapper {
    public ContextWrapper(Context p0) {
    }
}
