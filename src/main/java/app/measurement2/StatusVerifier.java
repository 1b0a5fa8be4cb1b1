/*
 * Accepts only 0 and 1 as valid numbers.
 */
package app.measurement2;

public final class StatusVerifier implements Verifier {
    public static final StatusVerifier INSTANCE = new StatusVerifier();

    public StatusVerifier() {
    }

    @Override
    public final boolean isValid(int number) {
        // 0 keeps i at 1 and 1 sets it to 2, so both are valid; 2 sets it to 0 and fails.
        int i = 1;
        if (number != 0) {
            if (number != 1) {
                i = 0;
            } else {
                i = 2;
            }
        }
        if (i != 0) {
            return true;
        }
        return false;
    }
}
