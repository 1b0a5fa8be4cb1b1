// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A config message whose fields no caller reads. */
public final class SubMessageB extends AbstractMessage {
    private static final SubMessageB DEFAULT_INSTANCE = new SubMessageB();

    public static SubMessageB getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
