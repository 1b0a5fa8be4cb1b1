// Stands for a renamed library internal (Glide asset-fetcher factory); a plain placeholder for the cases TypedDelegate names.
package app.tasks2;

import android.content.res.AssetManager;

/** Builds an asset fetcher. */
public interface q_2 {
    h4.k_2 b(AssetManager assetManager, String path);
}
