// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class BaseMessage extends LiteMessage {
    public static void registerDefaultInstance(Class<MeasurementEvent> p0, MeasurementEvent p1) {
    }

    public Object dynamicMethod(MethodKind p0, BaseMessage p1) { return null;
    }
}
