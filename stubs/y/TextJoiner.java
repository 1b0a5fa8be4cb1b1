// Stand-in for a Google measurement SDK internal (no network, no tracking).
package y;

/** The values of an enum of n constants, numbered from 1. */
public final class TextJoiner {
    public static int[] createArray(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
