// Stand-in for a Google measurement SDK internal (no network, no tracking).
package measurement;

/** DMA consent defaults and their source; serialized is how they are stored. */
public class ConsentDefaults {
    public final java.util.EnumMap values;
    public final int source;
    public final String serialized;

    public ConsentDefaults(java.util.EnumMap values, int source, Boolean isDmaRegion, String cpsDisplay) {
        this.values = new java.util.EnumMap(app.measurement.internal.ConsentType.class);
        this.values.putAll(values);
        this.source = source;
        StringBuilder text = new StringBuilder().append(source);
        for (Object type : this.values.keySet()) {
            text.append(";").append(type).append("=").append(this.values.get(type));
        }
        this.serialized = text.toString();
    }

    public ConsentDefaults(int source, Boolean isDmaRegion, String cpsDisplay, String unused) {
        this(new java.util.EnumMap(app.measurement.internal.ConsentType.class), source, isDmaRegion, cpsDisplay);
    }

    /** Reads ad_user_data ("granted" or "denied") from a bundle. */
    public static ConsentDefaults fromBundle(int source, android.os.Bundle bundle) {
        java.util.EnumMap map = new java.util.EnumMap(app.measurement.internal.ConsentType.class);
        String value = bundle.getString("ad_user_data");
        if ("granted".equals(value)) {
            map.put(app.measurement.internal.ConsentType.AD_USER_DATA, app.measurement.internal.ConsentStatus.GRANTED);
        } else if ("denied".equals(value)) {
            map.put(app.measurement.internal.ConsentType.AD_USER_DATA, app.measurement.internal.ConsentStatus.DENIED);
        }
        return new ConsentDefaults(map, source, null, null);
    }

    /** Reads back what serialized holds; an unknown text gives empty defaults of source 100. */
    public static ConsentDefaults parse(String text) {
        java.util.EnumMap map = new java.util.EnumMap(app.measurement.internal.ConsentType.class);
        if (text == null) {
            return new ConsentDefaults(map, 100, null, null);
        }
        String[] parts = text.split(";");
        for (int i = 1; i < parts.length; i++) {
            String[] pair = parts[i].split("=");
            map.put(app.measurement.internal.ConsentType.valueOf(pair[0]), app.measurement.internal.ConsentStatus.valueOf(pair[1]));
        }
        return new ConsentDefaults(map, Integer.parseInt(parts[0]), null, null);
    }

    public boolean hasValues() {
        return !values.isEmpty();
    }

    /** allow_personalized_ads ("true" or "false") from a bundle, or null. */
    public static Boolean personalizedAdsFromBundle(android.os.Bundle bundle) {
        String value = bundle.getString("allow_personalized_ads");
        return value == null ? null : Boolean.valueOf(value);
    }
}
