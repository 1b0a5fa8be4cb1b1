// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.view;

import app.graphics.Insets;

/** Placeholder with only the members its callers use. */
public class WindowInsetsCompat {
    public Insets a(int p0) { return null;
    }

    public int b() { return 0;
    }
}
