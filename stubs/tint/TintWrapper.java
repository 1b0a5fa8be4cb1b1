// Stands for AndroidX WrappedDrawable under a renamed name.
package tint;

/** A drawable that wraps another. */
public interface TintWrapper {
}
