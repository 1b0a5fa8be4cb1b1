// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Plain holder of the fields its callers read. */
public class AdComponents {
    public SharedComponents shared;

    public AdComponents parent;

    public Object sessionProvider;

    public Object adapterListeners;

    public Object adapterListenerDefaults;

    public Object settingsProvider;

    public Object signalsProvider;

    public Object configProvider;

    public Object requestConfig;

    public Object eventListener;

    public Object eventListenerDefaults;

    public Object eventListenerExtras;

    public Object registry;

    public Object clickListener;

    public Object clickListenerExtra;

    public Object clickListenerDefaults;

    public Object clickListenerExtras;

    public Object nativeLoadListeners;

    public Object loadListener;

    public Object loadListenerExtra;

    public Object loadListenerDefaults;

    public Object loadListenerExtras;

    public Object adapterEventDefaults;

    public Object delegateListenerDefaults;

    public Object impressionListenerExtras;

    public Object exposureSource;

    public Object exposureSources;

    public Object viewabilitySource;

    public Object visibilitySource;

    public Object viewabilitySources;

    public Object visibilitySources;

    public Object renderSources;

    public Object renderSource;

    public Object videoListenerExtras;

    public Object rewardListenerDefaults;

    public Object paidEventListenerExtras;

    public Object versionProvider;

    public Object packageProvider;

    public Object adapterInfoListeners;

    public Object adapterInfoListener;

    public Object options;

    public Object tracker;

    public ValueProvider appEventListenersProvider;
}
