/*
 * Looks up a string by resource name, falling back to a default value.
 */
package app.measurement.internal;

public interface StringLookup {
    String lookup(String resName, String defaultVal);
}
