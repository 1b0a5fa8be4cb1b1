// Stands for AppCompat's AlertController.AlertParams under its obfuscated name.
package j;

import android.content.DialogInterface;

/** What the alert shows: message, buttons and whether it can be cancelled. */
public final class e_2 {
    public CharSequence title;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public boolean k = true;
}
