// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, its lists are plain ArrayLists.
package k1;

import java.util.ArrayList;
import java.util.List;

/** Placeholder with only the members its callers use. */
public class Lists {
    public static List presized(int p0) {
        return new ArrayList(p0);
    }
}
