// Stands for a renamed library internal (Glide AssetUriLoader); a plain placeholder for the cases TypedDelegate names.
package n4;

import android.content.res.AssetManager;

/** Loads asset URIs. */
public class c_2 implements u_2 {
    public final AssetManager assetManager;
    public final Object factory;

    public c_2(AssetManager assetManager, Object factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
