// Stands for a library's tint callback that points at its tinted target.
package tinting;

/** Applies its target's tint. */
public class TintCallback {
    public TintTarget target;
}
