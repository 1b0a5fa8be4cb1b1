// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package adsignals;

/** Placeholder with only the members its callers use. */
public class CachedSignal {
    public long expiresAtMs;
}
