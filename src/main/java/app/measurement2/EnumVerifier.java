/*
 * Treats an int as a valid enum value when ArgumentCheck.lookup maps it to a nonzero result.
 */
package app.measurement2;

import app.common.ArgumentCheck;

public final class EnumVerifier implements EnumChecker {
    public static final EnumVerifier INSTANCE = new EnumVerifier();

    @Override
    public final boolean isValid(int i) {
        return ArgumentCheck.lookup(i) != 0;
    }
}
