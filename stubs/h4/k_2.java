// Stands for a renamed library internal (Glide AssetPathFetcher); a plain placeholder for the cases TypedDelegate names.
package h4;

import android.content.res.AssetManager;

/** Fetches an asset by path. */
public class k_2 {
    public final AssetManager assetManager;
    public final String path;
    public final int kind;

    public k_2(AssetManager assetManager, String path, int kind) {
        this.assetManager = assetManager;
        this.path = path;
        this.kind = kind;
    }
}
