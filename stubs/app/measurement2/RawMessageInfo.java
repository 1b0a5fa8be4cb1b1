// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Field layout of a message as an info string and its objects. */
public final class RawMessageInfo implements MessageInfo {
    public final AbstractMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(AbstractMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
