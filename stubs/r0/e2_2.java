// Stands for AndroidX WindowInsetsCompat; e() is the top system-window inset.
package r0;

import androidx.core.view.WindowInsetsCompat;

/** Window insets. */
public class e2_2 {
    public final WindowInsetsCompat insets;

    public e2_2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int e() {
        return insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
    }
}
