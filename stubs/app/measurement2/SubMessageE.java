// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A config message whose fields no caller reads. */
public final class SubMessageE extends AbstractMessage {
    private static final SubMessageE DEFAULT_INSTANCE = new SubMessageE();

    public static SubMessageE getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
