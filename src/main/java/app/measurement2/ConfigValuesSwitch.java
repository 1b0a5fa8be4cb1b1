/*
 * Builds a lookup table, shared by the dispatch methods of ConfigRequest and ConfigValues, that
 * turns a runtime method number into a switch case.
 */
package app.measurement2;

// Maps method numbers to the case labels of ConfigValues.dispatch.
public abstract class ConfigValuesSwitch {
    /**
     * Entries not set below stay 0, which sends dispatch to its default branch.
     */
    public static final int[] METHOD_INDEX = new int[MessageMethods.VALUES.clone().length];

    static {
        try {
            // Index 3, which is method 4, selects case 1 and creates a new instance.
            METHOD_INDEX[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            METHOD_INDEX[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            METHOD_INDEX[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            METHOD_INDEX[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            METHOD_INDEX[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            METHOD_INDEX[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Index 1, which is method 2, maps to 7, which neither dispatch has a case for, so it
            // reaches default.
            METHOD_INDEX[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
