// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Plain holder of the fields its callers read. */
public class OpUsage {
    public long activeSince;

    public boolean active;

    public long activeDuration;
}
