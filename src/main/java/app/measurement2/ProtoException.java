/*
 * Checked exception with no members beyond the default constructor.
 */
package app.measurement2;

public final class ProtoException extends Exception {
}
