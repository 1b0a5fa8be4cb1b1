// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import android.content.Context;

/** Placeholder with only the members its callers use. */
public class Session {
    public Session(SessionConfig p0, Context p1, ContextSource p2, ActivityRef p3, CallbackGroup p4, LoggerConfig p5, TaskQueue p6, EventConfig p7, RuntimeConfig p8, SignalCollector p9, BatchConfig p10) {
    }
}
