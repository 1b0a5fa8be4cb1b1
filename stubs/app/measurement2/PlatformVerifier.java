// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Accepts the known platform numbers. */
public final class PlatformVerifier implements Verifier {
    public static final PlatformVerifier INSTANCE = new PlatformVerifier();

    @Override
    public boolean isValid(int number) {
        return app.common.ArgumentCheck.platformForNumber(number) != 0;
    }
}
