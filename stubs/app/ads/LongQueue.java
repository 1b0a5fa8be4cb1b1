// Stand-in for an ExoPlayer internal (renamed) used by the bundled AC-3/caption readers and video renderer; nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class LongQueue {
    public int size;

    public Object values;

    public int head;

    public long remove() {
        return 0;
    }
}
