// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.sync;

/** Placeholder with only the members its callers use. */
public class LockedValue {
    public Object lock;

    public Object value;
}
