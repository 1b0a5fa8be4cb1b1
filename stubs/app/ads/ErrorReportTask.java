// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class ErrorReportTask {
    public ErrorReportTask(ClickHandler p0, Throwable p1, int p2) {
    }
}
