// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package config;

import java.util.Map;

/** Placeholder with only the members its callers use. */
public class ClientConfig {
    public static ClientConfig instance;

    public Map flags;
}
