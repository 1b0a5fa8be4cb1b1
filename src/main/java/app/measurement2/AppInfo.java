/*
 * Message holding an app's name, version, token, timestamp, source, medium, campaign and duration,
 * each with a presence bit in bitField0. Static setters mark a field present and store the value;
 * static clearers drop the bit and restore the default instance's value. Getters return the stored
 * value whether or not its bit is set, so callers use the has methods to tell an unset field from
 * one set to the default. newMessage serves the message framework with new instances, builders,
 * schema info, the shared default and a lazily created shared parser.
 */
package app.measurement2;

public final class AppInfo extends AbstractMessage {
    private static final AppInfo DEFAULT_INSTANCE = new AppInfo();
    /**
     * Created on first request in newMessage and then shared by all threads; volatile so the
     * unlocked first read sees a fully built parser.
     */
    private static volatile MessageParser parser = null;
    /**
     * Presence bits: 1 name, 2 version, 4 token, 8 timestamp, 16 source, 32 medium, 64 campaign,
     * 128 durationMillis.
     */
    private int bitField0;
    private long durationMillis_;
    private String name_ = "";
    private String version_ = "";
    private String token_ = "";
    private long timestamp_;
    private String source_ = "";
    private String medium_ = "";
    private String campaign_ = "";

    @Override
    public final Object newMessage(int i) {
        // The argument is translated through METHOD_INDEX before a case is chosen, so the case
        // number is the table's entry, not the argument itself.
        switch (ConfigValuesSwitch.METHOD_INDEX[i - 1]) {
            case 1:
                return new AppInfo();
            case 2:
                return new AppInfoBuilder();
            case 3:
                Object[] objArr = {"", "", "", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser localParser = parser;
                if (localParser == null) {
                    // The second check inside the lock stops two threads that both saw null from
                    // creating separate parsers.
                    synchronized (AppInfo.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new HermeticOverrides((app.common.ArgumentCheck) null);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            case 6:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    public final long getDurationMillis() {
        return this.durationMillis_;
    }

    public final String getMedium() {
        return this.medium_;
    }

    public final String getSource() {
        return this.source_;
    }

    public final boolean hasCampaign() {
        return (this.bitField0 & 64) != 0;
    }

    public final boolean hasDurationMillis() {
        return (this.bitField0 & 128) != 0;
    }

    public final boolean hasMedium() {
        return (this.bitField0 & 32) != 0;
    }

    public final boolean hasSource() {
        return (this.bitField0 & 16) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasToken() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasVersion() {
        return (this.bitField0 & 2) != 0;
    }

    static {
        // Registers DEFAULT_INSTANCE under AppInfo.class when the class loads.
        AbstractMessage.registerDefaultInstance(AppInfo.class, DEFAULT_INSTANCE);
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final String getCampaign() {
        return this.campaign_;
    }

    public final String getToken() {
        return this.token_;
    }

    public final String getVersion() {
        return this.version_;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasName() {
        return (this.bitField0 & 1) != 0;
    }

    public static AppInfoBuilder newBuilder() {
        // Starts from the shared default instance and casts the created builder to AppInfoBuilder.
        return (AppInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearCampaign(AppInfo appInfo) {
        // -65 is ~64, so only the campaign bit is cleared: with bitField0 at 96 (medium and
        // campaign), 96 & -65 gives 32 and medium stays present.
        appInfo.bitField0 &= -65;
        appInfo.campaign_ = DEFAULT_INSTANCE.campaign_;
    }

    public static void setCampaign(AppInfo appInfo, String str) {
        // Setting marks presence even when the value equals the default, so hasCampaign then
        // reports true.
        appInfo.bitField0 |= 64;
        appInfo.campaign_ = str;
    }

    public static void clearMedium(AppInfo appInfo) {
        appInfo.bitField0 &= -33;
        appInfo.medium_ = DEFAULT_INSTANCE.medium_;
    }

    public static void setMedium(AppInfo appInfo, String str) {
        appInfo.bitField0 |= 32;
        appInfo.medium_ = str;
    }

    public static void clearSource(AppInfo appInfo) {
        appInfo.bitField0 &= -17;
        appInfo.source_ = DEFAULT_INSTANCE.source_;
    }

    public static void setSource(AppInfo appInfo, String str) {
        appInfo.bitField0 |= 16;
        appInfo.source_ = str;
    }

    public static AppInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearToken(AppInfo appInfo) {
        appInfo.bitField0 &= -5;
        appInfo.token_ = DEFAULT_INSTANCE.token_;
    }

    public static void setToken(AppInfo appInfo, String str) {
        appInfo.bitField0 |= 4;
        appInfo.token_ = str;
    }

    public static void clearVersion(AppInfo appInfo) {
        appInfo.bitField0 &= -3;
        appInfo.version_ = DEFAULT_INSTANCE.version_;
    }

    public static void setVersion(AppInfo appInfo, String str) {
        appInfo.bitField0 |= 2;
        appInfo.version_ = str;
    }

    /**
     * Timestamp and duration are numeric, so with the bit clear a stored 0 means unset, while with
     * the bit set it is an explicit 0.
     */
    public static void setTimestamp(AppInfo appInfo, long j) {
        appInfo.bitField0 |= 8;
        appInfo.timestamp_ = j;
    }

    public static void setDurationMillis(AppInfo appInfo, long j) {
        appInfo.bitField0 |= 128;
        appInfo.durationMillis_ = j;
    }

    public static void setName(AppInfo appInfo, String str) {
        appInfo.bitField0 |= 1;
        appInfo.name_ = str;
    }

    public static void clearName(AppInfo appInfo) {
        appInfo.bitField0 &= -2;
        appInfo.name_ = DEFAULT_INSTANCE.name_;
    }
}
