// Stands for a renamed library internal (Glide local-URI fetcher factory); a plain placeholder for the cases TypedDelegate names.
package k0;

import android.net.Uri;

/** Builds a fetcher for a content URI. */
public interface p_2 {
    h4.e_2 i(Uri uri);
}
