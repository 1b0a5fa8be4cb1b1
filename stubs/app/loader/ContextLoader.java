// Stand-in for a Glide model-loader internal, under a renamed name.
package app.loader;

/** A loader of models that come from a context; kind tells the model types apart. */
public class ContextLoader implements BlockedMessagesAdapter {
    public final android.content.Context context;
    public final int kind;

    public ContextLoader(android.content.Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
