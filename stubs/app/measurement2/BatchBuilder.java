// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Builder of a message: works on a private copy of the default instance. */
public abstract class BatchBuilder {
    public final AbstractMessage defaultInstance;
    public AbstractMessage instance;
    private boolean copied;

    protected BatchBuilder(AbstractMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
    }

    public final void copyOnWrite() {
        if (!copied) {
            instance = (AbstractMessage) defaultInstance.newMessage(4);
            copied = true;
        }
    }

    public final AbstractMessage build() {
        return instance;
    }
}
