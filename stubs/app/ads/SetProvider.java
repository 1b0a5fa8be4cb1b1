// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import java.util.List;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class SetProvider implements ValueProvider {
    public static int sizeHint;

    public static int BASE_SIZE;

    public SetProvider(List p0, List p1) {
    }

    public Object get() {
        return null;
    }
}
