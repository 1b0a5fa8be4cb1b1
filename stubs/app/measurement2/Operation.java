// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Operators of the script interpreter. */
public enum Operation {
    BITWISE_AND, BITWISE_LEFT_SHIFT, BITWISE_NOT, BITWISE_OR, BITWISE_RIGHT_SHIFT, BITWISE_UNSIGNED_RIGHT_SHIFT, BITWISE_XOR
}
