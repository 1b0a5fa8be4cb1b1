// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class LongQueue {
    public int size;

    public Object values;

    public int head;

    public long remove() { return 0;
    }
}
