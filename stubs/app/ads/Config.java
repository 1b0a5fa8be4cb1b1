// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import java.util.Set;

/** Plain holder of the fields its callers read. */
public class Config {
    public OptionsConfig options;

    public Set callbacks;
}
