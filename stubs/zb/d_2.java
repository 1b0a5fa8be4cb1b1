// Stands for Material's clear-text end icon delegate under its renamed name (nothing in the app builds one).
package zb;

import android.widget.EditText;

/** Clears the field i; q refreshes the icon. */
public class d_2 {
    public EditText i;

    public void q() {
    }
}
