// Stands for AndroidX OnApplyWindowInsetsListener under a renamed name.
package insets;

import android.view.View;

/** Told when a view receives window insets. */
public interface CaptionRecordHelper {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
