// Stands for AppCompat's AlertDialog.Builder under its obfuscated name.
package j;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Collects the alert's params in a and builds the AppCompat AlertDialog. */
public final class i_2 {
    public final Context context;
    public final e_2 a = new e_2();

    public i_2(Context context) {
        this.context = context;
    }

    public i_2 setTitle(CharSequence title) {
        a.title = title;
        return this;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(context).setTitle(a.title).setMessage(a.f)
                .setPositiveButton(a.g, a.h).setNegativeButton(a.i, a.j).setCancelable(a.k).create();
    }
}
