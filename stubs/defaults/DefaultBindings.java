// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package defaults;

import app.ads.ConstantProvider;

/** Placeholder with only the members its callers use. */
public class DefaultBindings {
    public static ConstantProvider shared;
}
