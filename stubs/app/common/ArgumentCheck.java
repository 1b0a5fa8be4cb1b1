// Stand-in for a Google measurement SDK internal: the enum lookups of its config messages.
package app.common;

/** Maps wire numbers of the config enums to 1-based values (0 for unknown) and back. */
public final class ArgumentCheck {
    private static int forNumber(int number, int count) {
        return number >= 0 && number < count ? number + 1 : 0;
    }

    public static int lookup(int number) {
        return forNumber(number, 6);
    }

    public static int levelForNumber(int number) {
        return forNumber(number, 5);
    }

    public static int kindForNumber(int number) {
        return forNumber(number, 4);
    }

    public static int platformForNumber(int number) {
        return forNumber(number, 3);
    }

    public static int modeForNumber(int number) {
        return forNumber(number, 3);
    }

    public static int kindToNumber(int kind) {
        if (kind == 0) {
            throw new IllegalArgumentException("unknown kind");
        }
        return kind - 1;
    }
}
