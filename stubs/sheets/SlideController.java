// Stands for a library's sliding sheet controller.
package sheets;

import android.view.View;

/** Slides view; the offset runs from 0 to 1. */
public abstract class SlideController {
    public View view;

    public abstract void setSlideOffset(float offset);
}
