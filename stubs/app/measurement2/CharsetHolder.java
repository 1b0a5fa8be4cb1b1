// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** The charset messages use. */
public final class CharsetHolder {
    public static final java.nio.charset.Charset UTF_8 = java.nio.charset.StandardCharsets.UTF_8;
}
