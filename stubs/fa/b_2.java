// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package fa;

/** A clock. */
public interface b_2 {
    long currentTimeMillis();
}
