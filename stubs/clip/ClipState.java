// Stands for shapeofview's ClipPathManager under a renamed name.
package clip;

import android.graphics.Paint;
import android.graphics.Path;

/** The clip path of a shape view, what makes it, and the paint that draws it. */
public class ClipState {
    public final Path path = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ClipPathCreator creator;
}
