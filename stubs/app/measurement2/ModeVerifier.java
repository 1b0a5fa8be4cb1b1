// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Accepts the known mode numbers. */
public final class ModeVerifier implements Verifier {
    public static final ModeVerifier INSTANCE = new ModeVerifier();

    @Override
    public boolean isValid(int number) {
        return app.common.ArgumentCheck.modeForNumber(number) != 0;
    }
}
