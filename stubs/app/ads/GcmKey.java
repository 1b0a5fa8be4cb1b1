// Stand-in for a Tink crypto internal (renamed) used by the bundled AES-GCM key registration; nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class GcmKey {
}
