// Stands for Material's ExpandableTransformationBehavior with its running-animation field.
package app.widget;

import android.animation.AnimatorSet;

/** Animates a view's expansion; b is the running animation. */
public abstract class ExpandableTransformationBehavior
        extends com.google.android.material.transformation.ExpandableTransformationBehavior {
    public AnimatorSet b;
}
