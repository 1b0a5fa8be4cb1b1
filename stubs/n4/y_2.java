// Stands for a renamed library internal (Glide ResourceLoader); a plain placeholder for the cases TypedDelegate names.
package n4;

import android.content.res.Resources;

/** Loads resources through a URI loader. */
public class y_2 implements u_2 {
    public final Resources resources;
    public final Object uriLoader;

    public y_2(Resources resources, Object uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
