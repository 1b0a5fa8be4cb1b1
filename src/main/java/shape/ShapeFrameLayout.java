/*
 * A FrameLayout that cuts its drawn children to a shape, either a bubble path from its clip
 * creator or a drawable used as an alpha mask. Setting a creator or drawable, or a changed layout,
 * marks the clip dirty. The next dispatchDraw draws the children, rebuilds the paths and any mask
 * bitmap, then composites the mask with a Porter-Duff paint. Up to API 27 it keeps the inside of
 * the path with DST_IN; from API 28 it erases the view rectangle minus the path with DST_OUT.
 */
package shape;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import app.measurement2.BubbleShape;

import calls.CallUtils;

import app.widget.BubbleView;

import clip.ClipPathCreator;
import clip.ClipState;

import outline.ViewOutlineHelper;

import androidx.core.view.ViewCompat;

public abstract class ShapeFrameLayout extends FrameLayout {
    /**
     * Mask bitmap sized to the canvas. It is recreated on each rebuild while a drawable is set or
     * in edit mode, and the previous one is recycled first.
     */
    public Bitmap cachedBitmap;
    /**
     * Composites the mask onto the children. Its transfer mode depends on the API level and
     * becomes DST_IN once the bitmap mask is drawn.
     */
    public final Paint clipPaint;
    public final Path clipPath;
    public Drawable clipDrawable = null;
    public final ClipState clipState = new ClipState();
    /**
     * Starts true so the first draw builds the clip, and is cleared at the end of each rebuild
     * pass.
     */
    public boolean clipDirty = true;
    /**
     * The full view rectangle, minus the shape from API 28 on, so drawing it with DST_OUT erases
     * everything outside the shape.
     */
    public final Path clipOutline = new Path();

    public ShapeFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        this.clipPaint = paint;
        this.clipPath = new Path();
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        paint.setAntiAlias(true);
        setDrawingCacheEnabled(true);
        setWillNotDraw(false);
        paint.setColor(-16776961);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1.0f);
        // Up to API 27 the layer gets the DST_IN paint. From API 28 clipPaint keeps DST_OUT, but
        // the layer gets null because only the local variable is cleared.
        if (Build.VERSION.SDK_INT <= 27) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        } else {
            paint.setXfermode(porterDuffXfermode);
            paint = null;
        }
        // Layer type 1 is a software layer, so the Porter-Duff modes act on this view's offscreen
        // pixels.
        setLayerType(1, paint);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ShapeAttrs.bubbleAttrs);
            // Index 0 of bubbleAttrs names a drawable resource, with -1 meaning none. The
            // TypedArray is recycled either way.
            if (obtainStyledAttributes.hasValue(0)) {
                int resourceId = obtainStyledAttributes.getResourceId(0, -1);
                if (-1 != resourceId) {
                    setDrawable(resourceId);
                }
            }
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Multiplies by the display density, so 8 dp at density 2.0 gives 16 px.
     */
    public final float dpToPx(float f) {
        return f * getContext().getResources().getDisplayMetrics().density;
    }

    /**
     * Marks the clip for rebuild and requests a redraw. postInvalidate can be called from a non-UI
     * thread.
     */
    public final void invalidateClip() {
        this.clipDirty = true;
        postInvalidate();
    }

    /**
     * Children are drawn first, so the mask composited afterwards cuts them to shape.
     */
    @Override // android.view.ViewGroup, android.view.View
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Canvas canvas2 = canvas;
        if (this.clipDirty) {
            // The shape and bitmap are sized from the canvas, while the outline rectangle uses the
            // view's own width and height.
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            this.clipOutline.reset();
            this.clipOutline.addRect(0.0f, 0.0f, getWidth() * 1.0f, getHeight() * 1.0f, Path.Direction.CW);
            ClipState clipState = this.clipState;
            // A zero-sized canvas skips the rebuild but still clears clipDirty. A later changed
            // layout or setter call is then what triggers the rebuild.
            if (clipState != null && width > 0 && height > 0) {
                Path statePath = clipState.path;
                statePath.reset();
                ClipPathCreator clipPathCreator = clipState.creator;
                Path path;
                // Any creator is cast to BubbleShape, and its view to BubbleView. Without a
                // creator the path stays null, and the reset state path is left empty.
                if (clipPathCreator != null) {
                    // Rounded bubble outline; position 1..4 puts the arrow at the bottom, top, left or right
                    BubbleShape bubbleShape = (BubbleShape) clipPathCreator;
                    RectF rect = new RectF(0.0f, 0.0f, width, height);
                    BubbleView bubbleView = (BubbleView) bubbleShape.view;
                    float radius = bubbleView.i;
                    path = new Path();
                    // Negative radii are clamped to 0. Each corner curve then spans half the
                    // radius along each edge, so a radius of 20 gives a 10 px curve.
                    float topLeftRadius = radius < 0.0f ? 0.0f : radius;
                    float topRightRadius = radius < 0.0f ? 0.0f : radius;
                    float bottomLeftRadius = radius < 0.0f ? 0.0f : radius;
                    if (radius < 0.0f) {
                        radius = 0.0f;
                    }
                    int position = bubbleView.h;
                    // Only the side named by position is moved inward by bubbleView.j. The arrow
                    // tip on that side still reaches the outer rectangle edge.
                    float leftInset = position == 3 ? bubbleView.j : 0.0f;
                    float topInset = position == 2 ? bubbleView.j : 0.0f;
                    float rightInset = position == 4 ? bubbleView.j : 0.0f;
                    float bottomInset = position == 1 ? bubbleView.j : 0.0f;
                    float left = rect.left;
                    float innerLeft = leftInset + left;
                    float innerTop = topInset + rect.top;
                    float right = rect.right;
                    float innerRight = right - rightInset;
                    float innerBottom = rect.bottom - bottomInset;
                    // Because left is 0, this is the width scaled by bubbleView.l. A width of 200
                    // and a value of 0.5 give an arrowX of 100.
                    float arrowX = (left + right) * bubbleView.l;
                    float topLeftHalf = topLeftRadius / 2.0f;
                    float startX = innerLeft + topLeftHalf;
                    // Traces clockwise from just past the top-left curve. Each edge is a straight
                    // line, then an optional three-point arrow, then a quadratic corner.
                    path.moveTo(startX, innerTop);
                    if (bubbleView.h == 2) {
                        path.lineTo(arrowX - bubbleView.k, innerTop);
                        path.lineTo(arrowX, rect.top);
                        path.lineTo(bubbleView.k + arrowX, innerTop);
                    }
                    float topRightHalf = topRightRadius / 2.0f;
                    path.lineTo(innerRight - topRightHalf, innerTop);
                    path.quadTo(innerRight, innerTop, innerRight, topRightHalf + innerTop);
                    if (bubbleView.h == 4) {
                        // Side arrows centre on innerBottom minus (1 - l) times innerBottom, which
                        // equals l times innerBottom. An innerBottom of 100 and 0.5 give y 50, and
                        // with k at 8 the base spans 42 to 58. The right side runs downward and
                        // the left side upward, so their k offsets are mirrored.
                        path.lineTo(innerRight, innerBottom - (1.0f - bubbleView.l) * innerBottom - bubbleView.k);
                        path.lineTo(rect.right, innerBottom - (1.0f - bubbleView.l) * innerBottom);
                        path.lineTo(innerRight, innerBottom - (1.0f - bubbleView.l) * innerBottom + bubbleView.k);
                    }
                    float bottomRightHalf = radius / 2.0f;
                    path.lineTo(innerRight, innerBottom - bottomRightHalf);
                    path.quadTo(innerRight, innerBottom, innerRight - bottomRightHalf, innerBottom);
                    // Worked case: width 200, height 100, inset 10, arrowX 100 and k 8 put the
                    // bottom edge at 90 and give points 108,90, then the tip at 100,100, then
                    // 92,90.
                    if (bubbleView.h == 1) {
                        path.lineTo(bubbleView.k + arrowX, innerBottom);
                        path.lineTo(arrowX, rect.bottom);
                        path.lineTo(arrowX - bubbleView.k, innerBottom);
                    }
                    float bottomLeftHalf = bottomLeftRadius / 2.0f;
                    path.lineTo(innerLeft + bottomLeftHalf, innerBottom);
                    path.quadTo(innerLeft, innerBottom, innerLeft, innerBottom - bottomLeftHalf);
                    if (bubbleView.h == 3) {
                        path.lineTo(innerLeft, innerBottom - (1.0f - bubbleView.l) * innerBottom + bubbleView.k);
                        path.lineTo(rect.left, innerBottom - (1.0f - bubbleView.l) * innerBottom);
                        path.lineTo(innerLeft, innerBottom - (1.0f - bubbleView.l) * innerBottom - bubbleView.k);
                    }
                    path.lineTo(innerLeft, topLeftHalf + innerTop);
                    path.quadTo(innerLeft, innerTop, startX, innerTop);
                    path.close();
                } else {
                    path = null;
                }
                if (path != null) {
                    statePath.set(path);
                }
                this.clipPath.reset();
                this.clipPath.set(statePath);
                // A bitmap mask is built only when a drawable is set or in the layout editor. The
                // drawable is stretched to the canvas; in the editor without one, the shape path
                // is painted with the state's paint.
                if (isInEditMode() || this.clipDrawable != null) {
                    if (this.cachedBitmap != null) {
                        this.cachedBitmap.recycle();
                    }
                    this.cachedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas3 = new Canvas(this.cachedBitmap);
                    if (this.clipDrawable != null) {
                        this.clipDrawable.setBounds(0, 0, width, height);
                        this.clipDrawable.draw(canvas3);
                    } else {
                        canvas3.drawPath(this.clipPath, clipState.paint);
                    }
                }
                if (Build.VERSION.SDK_INT > 27) {
                    this.clipOutline.op(this.clipPath, Path.Op.DIFFERENCE);
                }
                // Elevated views re-apply the outline provider, a new ViewOutlineHelper on each
                // call, so the outline is recomputed after the shape changes. Exceptions are
                // printed and otherwise ignored.
                if (ViewCompat.getElevation(this) > 0.0f) {
                    try {
                        setOutlineProvider(getOutlineProvider());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Requests one more frame after the rebuild. That pass finds clipDirty false and only
            // composites.
            postInvalidate();
            this.clipDirty = false;
        }
        // With a bitmap mask, DST_IN keeps the children only where the mask is opaque. Otherwise
        // the path or outline is drawn with the transfer mode set in the constructor.
        if (isInEditMode() || this.clipDrawable != null) {
            this.clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas2.drawBitmap(this.cachedBitmap, 0.0f, 0.0f, this.clipPaint);
        } else if (Build.VERSION.SDK_INT <= 27) {
            canvas2.drawPath(this.clipPath, this.clipPaint);
        } else {
            canvas2.drawPath(this.clipOutline, this.clipPaint);
        }
        // Up to API 27, each draw ends by switching to layer type 2, a hardware layer, which
        // replaces the software layer set in the constructor.
        if (Build.VERSION.SDK_INT <= 27) {
            setLayerType(2, null);
        }
    }

    /**
     * Returns a new ViewOutlineHelper over this view each time it is called.
     */
    @Override
    @TargetApi(21)
    public ViewOutlineProvider getOutlineProvider() {
        return new ViewOutlineHelper(this, 4);
    }

    /**
     * Rebuilds the clip only when the layout actually changed.
     */
    @Override // android.view.ViewGroup
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        if (z) {
            invalidateClip();
        }
    }

    /**
     * These three background setters ignore their argument, so the shape and mask come only from
     * the creator or drawable.
     */
    @Override
    public void setBackground(Drawable drawable) {
    }

    @Override
    public void setBackgroundColor(int i) {
    }

    @Override
    public void setBackgroundResource(int i) {
    }

    /**
     * Stores the creator in the shared clip state and marks the clip dirty. It must be a
     * BubbleShape, because dispatchDraw casts it.
     */
    public void setClipPathCreator(ClipPathCreator clipPathCreator) {
        this.clipState.creator = clipPathCreator;
        invalidateClip();
    }

    /**
     * Loads the resource through CallUtils.getDrawable and hands it to the Drawable overload.
     */
    public void setDrawable(int i) {
        setDrawable(CallUtils.getDrawable(getContext(), i));
    }

    /**
     * A non-null drawable switches dispatchDraw to the bitmap mask, and null returns it to the
     * path mask.
     */
    public void setDrawable(Drawable drawable) {
        this.clipDrawable = drawable;
        invalidateClip();
    }
}
