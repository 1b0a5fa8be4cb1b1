// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package k1;

import java.util.List;

/** Placeholder with only the members its callers use. */
public class Lists {
    public static List presized(int p0) { return null;
    }
}
