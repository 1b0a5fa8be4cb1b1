// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class ClickHandler {
    public Object executor;

    public static boolean isApplicable(String p0) { return false;
    }

    public Object process(String p0, Object p1) { return null;
    }
}
