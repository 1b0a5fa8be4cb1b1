/*
 * Read-only contract for something that reports whether it is enabled and checked.
 */
package toggle;

public interface Toggleable {
    boolean isEnabled();
    boolean isChecked();
}
