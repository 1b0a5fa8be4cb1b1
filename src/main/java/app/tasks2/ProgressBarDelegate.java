/*
 * Reads a progress bar's indeterminate and progress drawables from its attributes and rebuilds
 * them so bitmaps tile horizontally inside rounded shapes. loadAttributes drives the work, and
 * tileDrawable recurses through layer lists and animation frames. The first bitmap found is kept
 * in tileBitmap, which TiledRatingBar uses to size itself by star count.
 */
package app.tasks2;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.appcompat.widget.TintTypedArray;

import tint.TintWrapper;
import tint.TintWrapperDrawable;

public class ProgressBarDelegate {
    /**
     * Index 0 is the indeterminate drawable and index 1 the progress drawable, matching the
     * getDrawable calls below.
     */
    public static final int[] ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    /**
     * The first bitmap seen while tiling; later bitmaps never replace it, and it stays null if
     * none is found.
     */
    public Bitmap tileBitmap;
    public final ProgressBar progressBar;

    public ProgressBarDelegate(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void loadAttributes(AttributeSet attributeSet, int defStyleAttr) {
        ProgressBar progressBar = this.progressBar;
        TintTypedArray attrs = TintTypedArray.obtainStyledAttributes(progressBar.getContext(), attributeSet, ATTRS, defStyleAttr, 0);
        Drawable indeterminate = attrs.getDrawable(0);
        Drawable animationDrawable;
        // Each frame of an AnimationDrawable is tiled into a new one that copies the one-shot flag
        // and each frame's duration. Other indeterminate drawables are used unchanged.
        if (indeterminate != null) {
            if (indeterminate instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable1 = (AnimationDrawable) indeterminate;
                int numberOfFrames = animationDrawable1.getNumberOfFrames();
                animationDrawable = new AnimationDrawable();
                ((AnimationDrawable) animationDrawable).setOneShot(animationDrawable1.isOneShot());
                for (int i = 0; i < numberOfFrames; i++) {
                    Drawable drawable = tileDrawable(animationDrawable1.getFrame(i), true);
                    // 10000 is the maximum level, so a frame wrapped in a ClipDrawable shows its
                    // full width.
                    drawable.setLevel(10000);
                    ((AnimationDrawable) animationDrawable).addFrame(drawable, animationDrawable1.getDuration(i));
                }
                animationDrawable.setLevel(10000);
            } else {
                animationDrawable = indeterminate;
            }
            progressBar.setIndeterminateDrawable(animationDrawable);
        }
        // The top-level progress drawable is tiled without clipping; clipping comes only from its
        // progress layers.
        Drawable progressDrawable = attrs.getDrawable(1);
        if (progressDrawable != null) {
            progressBar.setProgressDrawable(tileDrawable(progressDrawable, false));
        }
        // Returns the typed array to the pool, so it must not be read after this point.
        attrs.recycle();
    }

    // Copies layers and turns bitmaps into repeating rounded shapes, clipped when used as progress
    public final Drawable tileDrawable(Drawable drawable, boolean z) {
        // Tint-wrapped drawables are returned unchanged.
        if (drawable instanceof TintWrapper) {
            ((TintWrapperDrawable) ((TintWrapper) drawable)).getClass();
        } else {
            if (drawable instanceof LayerDrawable) {
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                int numberOfLayers = layerDrawable.getNumberOfLayers();
                Drawable[] drawableArr = new Drawable[numberOfLayers];
                for (int i = 0; i < numberOfLayers; i++) {
                    int id = layerDrawable.getId(i);
                    // Layers with the progress or secondaryProgress id become ClipDrawables so the
                    // level shows the filled fraction, while other layers stay full shapes.
                    drawableArr[i] = tileDrawable(layerDrawable.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
                }
                LayerDrawable layerDrawable2 = new LayerDrawable(drawableArr);
                // A new LayerDrawable starts without the source's ids, gravity, sizes and insets,
                // so each is copied per layer. The ids let ProgressBar find its progress layers
                // again.
                for (int j = 0; j < numberOfLayers; j++) {
                    layerDrawable2.setId(j, layerDrawable.getId(j));
                    layerDrawable2.setLayerGravity(j, layerDrawable.getLayerGravity(j));
                    layerDrawable2.setLayerWidth(j, layerDrawable.getLayerWidth(j));
                    layerDrawable2.setLayerHeight(j, layerDrawable.getLayerHeight(j));
                    layerDrawable2.setLayerInsetLeft(j, layerDrawable.getLayerInsetLeft(j));
                    layerDrawable2.setLayerInsetRight(j, layerDrawable.getLayerInsetRight(j));
                    layerDrawable2.setLayerInsetTop(j, layerDrawable.getLayerInsetTop(j));
                    layerDrawable2.setLayerInsetBottom(j, layerDrawable.getLayerInsetBottom(j));
                    layerDrawable2.setLayerInsetStart(j, layerDrawable.getLayerInsetStart(j));
                    layerDrawable2.setLayerInsetEnd(j, layerDrawable.getLayerInsetEnd(j));
                }
                return layerDrawable2;
            }
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap = bitmapDrawable.getBitmap();
                if (this.tileBitmap == null) {
                    this.tileBitmap = bitmap;
                }
                // Eight radii of 5 px round all four corners. The shader repeats the bitmap across
                // and stretches its edge row downward.
                ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f}, null, null));
                shapeDrawable.getPaint().setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
                shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
                // Gravity 3 is LEFT and orientation 1 is HORIZONTAL, so the clip fills left to
                // right with the level; for example, level 5000 shows the left half.
                return z ? new ClipDrawable(shapeDrawable, 3, 1) : shapeDrawable;
            }
        }
        return drawable;
    }
}
