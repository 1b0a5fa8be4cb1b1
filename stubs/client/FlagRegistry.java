// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package client;

import java.util.Map;

/** Placeholder with only the members its callers use. */
public class FlagRegistry {
    public static FlagRegistry instance;

    public Map flags;
}
