// Stand-in for a Tink crypto internal (renamed) used by the bundled AES-GCM key registration; nothing runs through it.
package app.ads;

/** Supplies values to its callers; it holds none here. */
public class PrimitiveBinding {
    public PrimitiveBinding(VariantFunction p0, Class<GcmKey> p1, Class<AeadCipher> p2) {
    }
}
