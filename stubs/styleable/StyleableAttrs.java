// Stands for AndroidX core's GradientColor styleables under a renamed name.
package styleable;

/** The attributes of <gradient> and of its <item> children, in their index order. */
public final class StyleableAttrs {
    public static final int[] GRADIENT = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type,
            android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode,
            android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
    public static final int[] ITEM = {android.R.attr.color, android.R.attr.offset};
}
