// Stands for the value-case enum of AndroidX DataStore's preferences proto, under a renamed name.
package format;

/** Which kind of value a stored preference holds. */
public enum StringFormatter {
    BOOLEAN, FLOAT, INTEGER, LONG, STRING, STRING_SET, DOUBLE, VALUE_NOT_SET;

    /** All cases in declaration order. */
    public static StringFormatter[] _values() {
        return values();
    }
}
