// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package collect;

import java.util.List;

/** Placeholder with only the members its callers use. */
public class ListFactory {
    public static List create(int p0) { return null;
    }

    public static String stringify(Object p0) { return null;
    }
}
