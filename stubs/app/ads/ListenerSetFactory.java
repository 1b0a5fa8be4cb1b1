// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import java.util.Set;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class ListenerSetFactory {
    public ListenerSetFactory(int p0) {
    }

    public static Set of(StateListener p0, ListenerExecutor p1) {
        return null;
    }
}
