// Stands for Material Components' ShapePath under a renamed name.
package app.shapes;

import com.google.android.material.shape.ShapePath;

/** The corner's path, handing on to ShapePath. */
public final class PathBuilder {
    public final ShapePath path;

    public PathBuilder(ShapePath path) {
        this.path = path;
    }

    public void reset(float startY, float shadowStartAngle, float shadowSweepAngle) {
        path.reset(0.0f, startY, shadowStartAngle, shadowSweepAngle);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }
}
