// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Verifiers named in message layouts. */
public final class ProtoFields {
    public static final Verifier FIELD_TYPE = FieldNumberVerifier.INSTANCE;
}
