// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class TaskRunners {
    public static TaskRunner defaultRunner;

    public static TaskRunner DIRECT;

    public static TaskRunner POOLED;
}
