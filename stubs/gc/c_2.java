// Stands for a Play Core in-app review internal (renamed): the ReviewInfo the request answers with.
package gc;

import android.app.PendingIntent;

/** Review info: a is the Play Store's confirmation intent, b set when there is nothing to show. */
public final class c_2 extends b_2 {
    public final PendingIntent a;
    public final boolean b;

    public c_2(PendingIntent a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
