// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import java.util.concurrent.Executor;

/** Placeholder with only the members its callers use. */
public class ListenableTask {
    public void addCallback(AdapterCompletionCallback p0, Executor p1) {
    }
}
