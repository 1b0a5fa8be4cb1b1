// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package kh;

import app.ads.IndexedConstant;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class ConstantBindings {
    public static IndexedConstant DEFAULT;
}
