// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package text;

import android.widget.EditText;

/** Placeholder with only the members its callers use. */
public class EditTextHelper {
    public Object impl;

    public EditTextHelper(EditText p0) {
    }
}
