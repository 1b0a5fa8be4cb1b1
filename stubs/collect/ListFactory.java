// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, its lists are plain ArrayLists.
package collect;

import java.util.ArrayList;
import java.util.List;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class ListFactory {
    public static List create(int p0) {
        return new ArrayList(p0);
    }

    public static String stringify(Object p0) {
        return null;
    }
}
