// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class MessageBuilder {
    public Object instance;

    public MessageBuilder(int p0, Object p1) {
    }

    public void copyOnWrite() {
    }

    public Object build() {
        return null;
    }
}
