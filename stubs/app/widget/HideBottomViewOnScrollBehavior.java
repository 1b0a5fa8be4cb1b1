// Stands for Material's HideBottomViewOnScrollBehavior with the running-animation field its listener clears.
package app.widget;

import android.view.View;
import android.view.ViewPropertyAnimator;

/** Hides a bottom view on scroll; h is the running animation. */
public class HideBottomViewOnScrollBehavior<V extends View>
        extends com.google.android.material.behavior.HideBottomViewOnScrollBehavior<V> {
    public ViewPropertyAnimator h;
}
