// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class SessionConfig {
    public SessionConfig(TimeSource p0, RuntimeConfig p1, DispatchConfig p2, FilterConfig p3, OptionsConfig p4, RequestInfo p5, Scheduler p6, CallbackSet p7, ValidationConfig p8) {
    }
}
