/*
 * Styleable attribute id arrays; ShapeFrameLayout reads bubbleAttrs.
 */
package shape;

public abstract class ShapeAttrs {
    public static final int[] shapeAttrs = {2130968647, 2130969788, 2130969789, 2130969790, 2130969791};
    public static final int[] bubbleAttrs = {2130969794};
}
