// Stands for Kotlin's enum ordinal comparison helper under a renamed name.
package enums;

/** Compares two enum ordinals. */
public final class UnboxedEnums {
    public static boolean isSame(int expected, int actual) {
        return expected == actual;
    }
}
