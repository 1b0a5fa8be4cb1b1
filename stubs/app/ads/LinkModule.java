// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

import config.LinkConfig;

/** Placeholder with only the members its callers use. */
public class LinkModule {
    public LinkConfig config;
}
