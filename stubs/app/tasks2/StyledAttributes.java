// Stands for AppCompat's TintTypedArray under a renamed name.
package app.tasks2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.TintTypedArray;

/** Styled attributes whose drawables load through AppCompat. */
public final class StyledAttributes {
    private final TintTypedArray array;

    private StyledAttributes(final TintTypedArray array) {
        this.array = array;
    }

    public static StyledAttributes obtain(final Context context, final AttributeSet set, final int[] attrs,
            final int defStyleAttr, final int defStyleRes) {
        return new StyledAttributes(TintTypedArray.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes));
    }

    public Drawable getDrawable(final int index) {
        return array.getDrawable(index);
    }

    public void recycle() {
        array.recycle();
    }
}
