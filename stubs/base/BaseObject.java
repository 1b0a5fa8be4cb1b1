// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package base;

import java.util.concurrent.Executor;

/** Placeholder with only the members its callers use. */
public class BaseObject {
    public BaseObject(int p0) {
    }

    public void addListener(Runnable p0, Executor p1) {
    }
}
