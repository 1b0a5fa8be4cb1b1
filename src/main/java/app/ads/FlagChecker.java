/*
 * Validator that accepts an int only when common.Util.resolveCode maps it to a nonzero value; one
 * shared instance.
 */
package app.ads;

public final class FlagChecker implements IntValidator {
    public static final FlagChecker INSTANCE = new FlagChecker();

    @Override
    public final boolean isValid(int value) {
        return common.Util.resolveCode(value) != 0;
    }
}
