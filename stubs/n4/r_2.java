// Stands for a renamed library internal (Glide MediaStoreFileLoader); a plain placeholder for the cases TypedDelegate names.
package n4;

import android.content.Context;

/** Loads media store files. */
public class r_2 implements u_2 {
    public final Context context;
    public final int kind;

    public r_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
