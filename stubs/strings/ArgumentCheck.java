// Stands for Guava's string builder helper under a renamed name.
package strings;

/** A builder sized by capacity, starting with the given parts. */
public final class ArgumentCheck {
    public static StringBuilder newBuilder(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }
}
