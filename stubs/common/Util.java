// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package common;

import android.content.Context;
import app.ads.ChainedFuture;
import app.ads.CompletedFuture;
import app.ads.ListeningExecutor;
import app.ads.LoaderCallback;
import app.ads.LoaderFunction;
import app.ads.PipelineTask;
import app.ads.RequestInput;
import app.ads.ResponseHandler;
import app.ads.TraceSpan;

/** Placeholder with only the members its callers use. */
public class Util {
    public static TraceSpan createTrace(Context p0, int p1) {
        return null;
    }

    public static CompletedFuture transformAsync(PipelineTask p0, LoaderFunction p1, ListeningExecutor p2) {
        return null;
    }

    public static int resolveCode(int p0) {
        return 0;
    }

    public static CompletedFuture completed(RequestInput p0) {
        return null;
    }

    public static void addCallback(ChainedFuture p0, LoaderCallback p1, ListeningExecutor p2) {
    }

    public static ChainedFuture transform(PipelineTask p0, ResponseHandler p1, ListeningExecutor p2) {
        return null;
    }
}
