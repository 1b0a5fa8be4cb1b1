// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Tells whether a number is a known enum value. */
public interface EnumChecker {
    boolean isValid(int number);
}
