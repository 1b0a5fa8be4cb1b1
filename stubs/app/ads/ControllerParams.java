// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class ControllerParams {
    public ControllerParams(TelemetryInfo p0, RequestInfo p1, InterceptorSet p2, ListenerRegistry p3, RequestOptions p4, RequestContext p5, TaskRunner p6, DispatchSet p7, ReporterSet p8) {
    }
}
