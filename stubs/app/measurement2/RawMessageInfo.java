// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Field layout of a message; the stand-in keeps only its default instance. */
public final class RawMessageInfo implements MessageInfo {
    public final AbstractMessage defaultInstance;

    public RawMessageInfo(AbstractMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
    }
}
