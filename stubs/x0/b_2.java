// Stands for AndroidX AutoSizeableTextView under its renamed name.
package x0;

import androidx.core.widget.AutoSizeableTextView;

/** A text view that sizes its text to fit. */
public interface b_2 extends AutoSizeableTextView {
}
