// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Accepts the known kind numbers. */
public final class KindVerifier implements Verifier {
    public static final KindVerifier INSTANCE = new KindVerifier();

    @Override
    public boolean isValid(int number) {
        return app.common.ArgumentCheck.kindForNumber(number) != 0;
    }
}
