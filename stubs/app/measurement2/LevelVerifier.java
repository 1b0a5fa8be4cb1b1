// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Accepts the known level numbers. */
public final class LevelVerifier implements Verifier {
    public static final LevelVerifier INSTANCE = new LevelVerifier();

    @Override
    public boolean isValid(int number) {
        return app.common.ArgumentCheck.levelForNumber(number) != 0;
    }
}
