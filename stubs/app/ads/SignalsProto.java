// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class SignalsProto {
    public static MessageBuilder newBuilder() {
        return null;
    }

    public static void setFlags(SignalsProto p0, long p1) {
    }

    public static SignalsProto parseFrom(byte[] p0, Object p1) throws InvalidMessageException {
        return null;
    }
}
