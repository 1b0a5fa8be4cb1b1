// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package jsbridge;

/** Placeholder with only the members its callers use. */
public class UrlHandler {
    public void open(String p0, Object p1) {
    }
}
