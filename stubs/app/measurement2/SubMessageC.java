// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A config message whose fields no caller reads. */
public final class SubMessageC extends AbstractMessage {
    private static final SubMessageC DEFAULT_INSTANCE = new SubMessageC();

    public static SubMessageC getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
