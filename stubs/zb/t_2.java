// Stands for Material's password-toggle end icon delegate under its renamed name (nothing in the app builds one).
package zb;

import android.widget.EditText;

/** Toggles the masking of field f; q refreshes the icon. */
public class t_2 {
    public EditText f;

    public void q() {
    }
}
