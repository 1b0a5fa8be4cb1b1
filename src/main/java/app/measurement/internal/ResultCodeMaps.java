/*
 * Builds two static int tables at class load. Each is sized by the length of an array from
 * y.TextJoiner.createArray and filled so that entries 1 to 4 in the first, and 1 to 6 in the
 * second, hold their own index.
 */
package app.measurement.internal;

public abstract class ResultCodeMaps {

    public static final int[] resultCodes5;
    public static final int[] resultCodes7;
    static {
        // Entries left unassigned below, index 0 and any beyond the last assignment, keep Java's
        // default 0.
        resultCodes5 = new int[y.TextJoiner.createArray(5).length];
        try {
            resultCodes5[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            resultCodes5[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            resultCodes5[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            resultCodes5[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        resultCodes7 = new int[y.TextJoiner.createArray(7).length];
        try {
            resultCodes7[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            resultCodes7[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            resultCodes7[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            resultCodes7[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            resultCodes7[5] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            resultCodes7[6] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
