// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Plain holder of the fields its callers read. */
public class AdScopeComponent {
    public AppScopeComponent app;

    public AdScopeComponent parent;

    public SetWrapper viewSource;

    public Object clickListeners;

    public Object clickTrackers;

    public Object adExecutor;

    public Object eventSource;

    public Object adUnitSource;

    public Object adEvents;

    public Object loadListener;

    public Object loadListeners;

    public Object loadCallbacks;

    public Object adConfig;

    public Object eventListener;

    public Object eventTracker;

    public Object eventListeners;

    public Object eventCallbacks;

    public Object videoListeners;

    public Object adEventListener;

    public Object adEventTracker;

    public Object adEventListeners;

    public Object adEventCallbacks;

    public Object rewardListeners;

    public Object metadataListeners;

    public Object leaveListeners;

    public Object impressionListener;

    public Object impressionListeners;

    public Object impressionTracker;

    public Object impressionReporter;

    public Object impressionPings;

    public Object impressionCallbacks;

    public Object impressionHandlers;

    public Object impressionRecorder;

    public Object physicalClickListeners;

    public Object disposeListeners;

    public Object resumeListeners;

    public Object adSizeSource;

    public Object requestSource;

    public Object pauseListeners;

    public Object pauseListener;

    public Object nativeOptions;

    public Object renderListeners;

    public Object adFormat;

    public DelegatingProvider webViewFactory;

    public Object renderSource;

    public Object loaderInfo;

    public ModuleHolder moduleHolder;
}
