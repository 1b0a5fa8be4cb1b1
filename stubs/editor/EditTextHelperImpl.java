// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package editor;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/** Placeholder with only the members its callers use. */
public class EditTextHelperImpl {
    public KeyListener getKeyListener(KeyListener p0) { return null;
    }

    public void setEnabled(boolean p0) {
    }

    public InputConnection onCreateInputConnection(InputConnection p0, EditorInfo p1) { return null;
    }
}
