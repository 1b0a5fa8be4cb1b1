// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class ResponseConfigProvider implements ComponentProvider {
    public ResponseConfigProvider(ConfigHolder p0) {
    }

    public Object get() { return null;
    }
}
