// Stands for Material's CollapsingToolbarLayout.LayoutParams: a is the collapse mode, b the parallax multiplier.
package wa;

import android.widget.FrameLayout;

/** Layout params of a collapsing toolbar child. */
public class e_2 extends FrameLayout.LayoutParams {
    public int a;
    public float b = 0.5f;

    public e_2(int width, int height) {
        super(width, height);
    }
}
