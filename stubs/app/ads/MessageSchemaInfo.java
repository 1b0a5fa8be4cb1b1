// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class MessageSchemaInfo {
    public MessageSchemaInfo(ConfigRecord p0, String p1, Object[] p2) {
    }
}
