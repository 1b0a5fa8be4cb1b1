/*
 * Builds once a lookup array sized to the number of `StringFormatter` values, sending positions 0
 * to 7 to the codes 1 to 8 in the order set below. Any further position stays 0.
 */
package datastore;

import format.StringFormatter;

public abstract class StateIdMap {
    public static final int[] MAPPING;

    static {
        int[] mapping = new int[StringFormatter._values().length];
        mapping[0] = 1;
        mapping[1] = 2;
        mapping[6] = 3;
        mapping[2] = 4;
        mapping[3] = 5;
        mapping[4] = 6;
        mapping[5] = 7;
        mapping[7] = 8;
        MAPPING = mapping;
    }
}
