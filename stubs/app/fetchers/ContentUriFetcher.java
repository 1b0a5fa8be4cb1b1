// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.fetchers;

import android.content.ContentResolver;
import android.net.Uri;

/** Placeholder with only the members its callers use. */
public class ContentUriFetcher extends DataFetcher {
    public ContentUriFetcher(ContentResolver p0, Uri p1, int p2) {
    }
}
