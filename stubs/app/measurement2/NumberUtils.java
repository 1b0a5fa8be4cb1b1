// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Number conversions and argument checks of the interpreter. */
public final class NumberUtils {
    /** ToInteger: NaN is 0, other values are truncated toward zero. */
    public static double toNumber(Double value) {
        double d = value;
        if (Double.isNaN(d)) {
            return 0.0;
        }
        if (Double.isInfinite(d) || d == 0.0) {
            return d;
        }
        return Math.signum(d) * Math.floor(Math.abs(d));
    }

    public static int toInt(Double value) {
        return (int) toNumber(value);
    }

    public static Double parse(String text) {
        if (text.trim().isEmpty()) {
            return 0.0;
        }
        try {
            return Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    public static void checkArgCount(String name, int count, java.util.List args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", name, count, args.size()));
        }
    }

    /** Calls a property of target that holds a function. */
    public static JsValue callMethod(AbstractObject target, JsString name, app.storage.ExpressionParser parser, java.util.ArrayList args) {
        JsValue member = target.get(name.value);
        if (member instanceof JsFunction) {
            return ((JsFunction) member).call(parser, args);
        }
        throw new IllegalArgumentException(String.format("%s is not a function", name.value));
    }
}
