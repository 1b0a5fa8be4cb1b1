// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.sync;

/** Plain holder of the fields its callers read. */
public class LockedValue {
    public Object lock;

    public Object value;
}
