// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** The default feature flags. */
public final class FeatureFlagsImpl implements FeatureFlags {
}
