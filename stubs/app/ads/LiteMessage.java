// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class LiteMessage {
    public static void registerDefaultInstance(Object p0, Object p1) {
    }

    public Object dynamicMethod(MessageOperation p0, LiteMessage p1) { return null;
    }

    public Object dispatchMethod(MessageMethod p0, LiteMessage p1) { return null;
    }

    public Object createBuilder() { return null;
    }
}
