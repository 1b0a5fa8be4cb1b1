// Stands for shapeofview's BubbleView with the shape fields its clip path reads.
package app.widget;

import android.content.Context;
import android.util.AttributeSet;

/** A bubble view: h arrow position, i corner radius, j arrow height, k arrow width, l arrow place (0..1). */
public class BubbleView extends io.github.florent37.shapeofview.shapes.BubbleView {
    public int h;
    public float i;
    public float j;
    public float k;
    public float l = 0.5f;

    public BubbleView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        h = getPosition();
        i = getBorderRadius();
        j = getArrowHeight();
        k = getArrowWidth();
    }
}
