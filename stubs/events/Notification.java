// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package events;

/** Placeholder with only the members its callers use. */
public class Notification {
    public Notification(int p0) {
    }
}
