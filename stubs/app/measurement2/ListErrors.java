// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Errors about list contents. */
public final class ListErrors {
    /** Drops the elements added since start and reports the null one. */
    public static void reportNullElement(int start, java.util.List list) {
        String message = "Element at index " + (list.size() - start) + " is null.";
        for (int i = list.size() - 1; i >= start; i--) {
            list.remove(i);
        }
        throw new NullPointerException(message);
    }
}
