// Stands for AndroidX ViewCompat's shared view map.
package r0;

import java.util.WeakHashMap;

/** ViewCompat state. */
public final class v0_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
