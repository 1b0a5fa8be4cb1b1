// Stand-in for a Tink crypto internal (renamed) used by the bundled AES-GCM key registration; nothing runs through it.
package app.ads;

/** Supplies values to its callers; it holds none here. */
public class KeyTypeBinding {
    public KeyTypeBinding(String p0, Class<AeadCipher> p1, int p2) {
    }
}
