// Stands for Material's BottomSheetDialog under its obfuscated name.
package ab;

import android.content.Context;

/** A dialog shown from the bottom of the screen. */
public class g_2 extends app.util.l0_2 {
    public g_2(Context context) {
        super(context);
    }
}
