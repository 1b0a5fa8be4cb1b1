// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A config message whose fields no caller reads. */
public final class SubMessageD extends AbstractMessage {
    private static final SubMessageD DEFAULT_INSTANCE = new SubMessageD();

    public static SubMessageD getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
