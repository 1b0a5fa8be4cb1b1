// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package time;

/** The wall clock. */
public class Clock implements fa.b_2 {
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
