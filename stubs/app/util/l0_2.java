// Stands for AppCompat's AppCompatDialog under its obfuscated name.
package app.util;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** An AppCompat dialog. */
public class l0_2 extends AppCompatDialog {
    public l0_2(Context context) {
        super(context);
    }
}
