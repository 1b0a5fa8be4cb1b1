/*
 * Draws a corner as one straight diagonal from (0, f·f2) to (f·f2, 0), not a curve.
 */
package app.shapes;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class ArcShape extends CornerTreatment {
    @Override
    public final void getCornerPath(ShapePath pathBuilder, float angle, float f, float f2) {
        pathBuilder.reset(0.0f, f2 * f, 180.0f, 90.0f);
        double d = f2;
        double d2 = f;
        // sin 90° is 1 and sin 0° is 0, so with f = 1 and f2 = 8 the line ends at (8, 0).
        pathBuilder.lineTo(
                (float) (Math.sin(Math.toRadians(90.0d)) * d * d2),
                (float) (Math.sin(Math.toRadians(0.0d)) * d * d2)
        );
    }
}
