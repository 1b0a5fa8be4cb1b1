// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package collect;

import java.util.List;

/** Placeholder with only the members its callers use. */
public class ListUtil {
    public static List withCapacity(int p0) { return null;
    }
}
