// Stands for a renamed library internal (ContentInfoCompat.Compat); a plain placeholder for the cases TypedDelegate names.
package app.work;

import android.content.ClipData;
import android.view.ContentInfo;

/** A content-info view. */
public interface z {
    ContentInfo u();

    ClipData a();

    int s();

    int w();
}
