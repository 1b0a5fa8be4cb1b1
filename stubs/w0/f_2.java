// Stands for a renamed library internal (AndroidX ContentInfoCompat builder (API 25+)); a plain placeholder for the cases TypedDelegate names.
package w0;

import android.content.ClipDescription;
import android.net.Uri;

/** Content info of an inserted item. */
public class f_2 {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public f_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
