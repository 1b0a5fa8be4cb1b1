// Stands for a renamed library internal (several renamed builders: a scheduler config value, a content-info compat and a loader state); a plain placeholder for the cases TypedDelegate names.
package j;

import android.content.ClipDescription;
import android.net.Uri;

/** A builder or holder whose fields a to d the callers set and read. */
public class c_2 {
    public final int kind;
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    public c_2(int kind) {
        this.kind = kind;
    }

    public c_2(Uri uri, ClipDescription description, Uri linkUri, int source, int flags) {
        this.kind = source;
        this.a = uri;
        this.b = description;
        this.c = linkUri;
        this.d = flags;
    }

    /** The built value. */
    public Object k() {
        return this;
    }
}
