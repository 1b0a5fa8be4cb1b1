// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A config message whose fields no caller reads. */
public final class SubMessageA extends AbstractMessage {
    private static final SubMessageA DEFAULT_INSTANCE = new SubMessageA();

    public static SubMessageA getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
