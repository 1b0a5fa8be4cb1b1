// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.text;

import android.widget.TextView;

/** Placeholder with only the members its callers use. */
public class TextHolder {
    public TextHolder(TextView p0) {
    }
}
