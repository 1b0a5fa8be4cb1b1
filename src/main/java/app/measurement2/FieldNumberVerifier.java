/*
 * Accepts exactly the numbers 0 through 5 as valid and rejects every other int.
 */
package app.measurement2;

public final class FieldNumberVerifier implements Verifier {
    public static final FieldNumberVerifier INSTANCE = new FieldNumberVerifier();

    public FieldNumberVerifier() {
    }

    @Override
    public final boolean isValid(int number) {
        // i starts at 1, so 5 keeps it nonzero and is valid; 0 to 4 set it to 2 to 6, while 6 or
        // -1 set it to 0 and fail.
        int i = 1;
        if (number == 0) {
            i = 2;
        } else if (number == 1) {
            i = 3;
        } else if (number == 2) {
            i = 4;
        } else if (number == 3) {
            i = 5;
        } else if (number == 4) {
            i = 6;
        } else if (number != 5) {
            i = 0;
        }
        if (i != 0) {
            return true;
        }
        return false;
    }
}
