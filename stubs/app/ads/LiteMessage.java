// Stand-in for a protobuf-lite internal (renamed) used by the ads SDK's messages; nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class LiteMessage {
    public static void registerDefaultInstance(Object p0, Object p1) {
    }

    public Object dynamicMethod(MessageOperation p0, LiteMessage p1) {
        return null;
    }

    public Object dispatchMethod(MessageMethod p0, LiteMessage p1) {
        return null;
    }

    public Object createBuilder() {
        return null;
    }
}
