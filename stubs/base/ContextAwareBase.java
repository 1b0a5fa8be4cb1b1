// Stands for AndroidX AsyncTaskLoader under its renamed name.
package base;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

/** An AsyncTaskLoader that keeps its (application) context in a field. */
public abstract class ContextAwareBase extends AsyncTaskLoader<Object> {
    public final Context context;

    public ContextAwareBase(Context context) {
        super(context);
        this.context = getContext();
    }
}
