// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class FeatureFlags {
    public static FeatureFlag CLICK_STRING_PROCESSING;

    public static FeatureFlag RENDER_TIMING;

    public static FeatureFlag CLICK_HANDLER_OVERRIDE;
}
