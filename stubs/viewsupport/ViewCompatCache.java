// Stands for AndroidX ViewCompat's static state under a renamed name.
package viewsupport;

import java.util.WeakHashMap;

/** ViewCompat's per-view map, read only to load the class. */
public final class ViewCompatCache {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
