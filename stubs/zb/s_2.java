// Stands for Material's MaterialAutoCompleteTextView with its drop-down popup (e).
package zb;

import android.content.Context;
import android.widget.AutoCompleteTextView;

/** An auto-complete text field with a drop-down list. */
public class s_2 extends AutoCompleteTextView {
    public app.tasks2.g2_2 e;

    public s_2(Context context) {
        super(context);
    }

    /** Puts the picked item's text into the field. */
    public static void a(s_2 view, Object item) {
        view.setText(view.convertSelectionToString(item), false);
    }
}
