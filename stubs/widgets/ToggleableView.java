// Stands for a library's toggle view that disables itself and a linked view while animating.
package widgets;

import android.content.Context;
import android.view.View;

/** A toggle with a linked view. */
public class ToggleableView extends View {
    public View linkedView;

    public ToggleableView(final Context context) {
        super(context);
    }
}
