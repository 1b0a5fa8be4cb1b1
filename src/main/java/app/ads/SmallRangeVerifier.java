package app.ads;

public final class SmallRangeVerifier implements ValueVerifier {
    public static final SmallRangeVerifier INSTANCE = new SmallRangeVerifier();

    @Override
    public final boolean isKnownValue(int value) {
        if ((value == 0) || (value == 1) || (value == 2) || (value == 3) || (value == 4)) {
            return true;
        }
        return false;
    }
}
