// Stands for a renamed library internal (an ads logging helper); a plain placeholder for the cases TypedDelegate names.
package jh;

import android.util.Log;

/** Logs SDK errors. */
public final class j_2 {
    public static void Q(String message, Exception error) {
        Log.e("Ads", message, error);
    }
}
