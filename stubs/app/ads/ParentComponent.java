// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Plain holder of the fields its callers read. */
public class ParentComponent {
    public ConstantProvider clockBinding;

    public Object settingsSource;

    public LayoutBinding layoutBinding;

    public HostBinding hostBinding;

    public ValueProvider executorProvider;

    public ValueProvider configSource;

    public RegistryBinding registryBinding;

    public ValueProvider registrySource;

    public ValueProvider sessionSource;

    public ValueProvider storageSource;

    public ValueProvider preferenceSource;

    public ValueProvider timeSource;

    public Object activitySource;

    public ValueProvider cacheSource;

    public ValueProvider displaySource;

    public Object trackerSource;

    public LinkModule linkModule;
}
