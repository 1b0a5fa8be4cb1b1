// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** Consent per type and the source that set it; a lower source number takes precedence. */
public class ConsentSettings {
    public final java.util.EnumMap values;
    public final int source;

    public ConsentSettings(java.util.EnumMap values, int source) {
        this.values = new java.util.EnumMap(ConsentType.class);
        this.values.putAll(values);
        this.source = source;
    }

    public ConsentSettings(int source) {
        this(new java.util.EnumMap(ConsentType.class), source);
    }

    /** Reads ad_storage and analytics_storage ("granted" or "denied") from a bundle. */
    public static ConsentSettings fromBundle(int source, android.os.Bundle bundle) {
        java.util.EnumMap map = new java.util.EnumMap(ConsentType.class);
        for (ConsentType type : new ConsentType[]{ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE}) {
            String value = bundle.getString(type.name().toLowerCase(java.util.Locale.ROOT));
            if ("granted".equals(value)) {
                map.put(type, ConsentStatus.GRANTED);
            } else if ("denied".equals(value)) {
                map.put(type, ConsentStatus.DENIED);
            }
        }
        return new ConsentSettings(map, source);
    }

    public boolean isSet() {
        for (Object status : values.values()) {
            if (status != ConsentStatus.UNINITIALIZED) {
                return true;
            }
        }
        return false;
    }

    public static boolean canOverride(int proposed, int current) {
        return proposed <= current;
    }

    /** Unset consent counts as granted. */
    public boolean isGranted(ConsentType type) {
        return values.get(type) != ConsentStatus.DENIED;
    }

    public boolean isAnalyticsGranted() {
        return isGranted(ConsentType.ANALYTICS_STORAGE);
    }

    public boolean allowsAnalyticsStorage() {
        return isAnalyticsGranted();
    }
}
