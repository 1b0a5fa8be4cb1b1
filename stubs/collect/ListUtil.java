// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, its lists are plain ArrayLists.
package collect;

import java.util.ArrayList;
import java.util.List;

/** Placeholder with only the members its callers use. */
public class ListUtil {
    public static List withCapacity(int p0) {
        return new ArrayList(p0);
    }
}
