// Stands for a renamed library internal (Glide StreamLocalUriFetcher); a plain placeholder for the cases TypedDelegate names.
package h4;

import android.content.ContentResolver;
import android.net.Uri;

/** Fetches a content URI as a stream. */
public class n_2 extends e_2 {
    public final ContentResolver resolver;
    public final Uri uri;

    public n_2(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}
