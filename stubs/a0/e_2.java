// Stands for Material's AnimationUtils.lerp with a start fraction.
package a0;

/** Interpolation helpers. */
public final class e_2 {
    /** Goes from start to end as fraction runs from startFraction to 1. */
    public static float e(float start, float end, float startFraction, float fraction) {
        if (fraction <= startFraction) {
            return start;
        }
        return start + (end - start) * (fraction - startFraction) / (1.0f - startFraction);
    }
}
