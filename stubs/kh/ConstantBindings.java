// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package kh;

import app.ads.IndexedConstant;

/** Placeholder with only the members its callers use. */
public class ConstantBindings {
    public static IndexedConstant DEFAULT;
}
