// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** The numbers of the seven message methods. */
public final class MessageMethods {
    public static final int[] VALUES = {1, 2, 3, 4, 5, 6, 7};
}
