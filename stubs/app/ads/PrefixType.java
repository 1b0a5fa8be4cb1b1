// Stand-in for a Tink crypto internal (renamed) used by the bundled AES-GCM key registration; nothing runs through it.
package app.ads;

/** Constants its callers switch on. */
public enum PrefixType {
    RAW;
}
