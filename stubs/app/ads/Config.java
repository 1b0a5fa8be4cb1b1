// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

import java.util.Set;

/** Placeholder with only the members its callers use. */
public class Config {
    public OptionsConfig options;

    public Set callbacks;
}
