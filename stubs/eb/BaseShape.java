// Stands for Material Components' CornerTreatment under a renamed name.
package eb;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

import app.shapes.PathBuilder;

/** A corner treatment that draws its corner path through apply. */
public abstract class BaseShape extends CornerTreatment {
    public abstract void apply(float interpolation, float cornerSize, PathBuilder pathBuilder);

    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        apply(interpolation, radius, new PathBuilder(shapePath));
    }
}
