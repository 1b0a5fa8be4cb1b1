// Stands for AndroidX ContextCompat under its obfuscated name.
package i0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** b = getDrawable. */
public final class a_2 {
    public static Drawable b(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
