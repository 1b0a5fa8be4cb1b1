/*
 * Holds a request message with an enabled flag, a priority and two ConfigBlock slots, and records
 * in bitField0_ which of them were set. Static setters write a field and set its presence bit,
 * getters read the field, and the has-methods test the bit. dispatch serves the message runtime:
 * ConfigValuesSwitch.METHOD_INDEX turns the runtime's method number into a case that creates an
 * instance, a builder, the schema info, the default instance or the shared parser.
 */
package app.measurement2;

import app.common.ArgumentCheck;

public final class ConfigRequest extends AbstractMessage {
    private static final ConfigRequest DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Presence bits: 1 priority, 2 primary config, 4 secondary config, 8 enabled. Each setter ORs
     * in its bit, and nothing here clears one.
     */
    private int bitField0_;
    private boolean enabled_;
    private int priority_;
    private ConfigBlock primaryConfig_;
    private ConfigBlock secondaryConfig_;

    public ConfigRequest() {
    }

    @Override
    public final Object dispatch(int method) {
        // Subtracting one turns the runtime's 1-based method number into an array index; a slot
        // left at 0 falls through to default.
        switch (ConfigValuesSwitch.METHOD_INDEX[method - 1]) {
            case 1:
                return new ConfigRequest();
            case 2:
                return new ConfigBuilder();
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read under the class lock stops two threads from each creating a
                // parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new HermeticOverrides((ArgumentCheck) null);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public static void setPriority(ConfigRequest request, int priority) {
        request.bitField0_ |= 1;
        request.priority_ = priority;
    }

    public static void setSecondaryConfig(ConfigRequest request, ConfigBlock config) {
        // Throws NullPointerException for a null config before anything is written, so the request
        // stays unchanged.
        config.getClass();
        request.secondaryConfig_ = config;
        request.bitField0_ |= 4;
    }

    public static void setEnabled(ConfigRequest request, boolean enabled) {
        request.bitField0_ |= 8;
        request.enabled_ = enabled;
    }

    public static void setPrimaryConfig(ConfigRequest request, ConfigBlock config) {
        // Unlike the secondary setter, a null config is stored here and bit 2 is still set;
        // getPrimaryConfig then yields the default block.
        request.primaryConfig_ = config;
        request.bitField0_ |= 2;
    }

    static {
        // The default instance is built and registered with AbstractMessage when the class
        // initializes, before getDefaultInstance or newBuilder can run.
        ConfigRequest defaultInstance = new ConfigRequest();
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefaultInstance(ConfigRequest.class, defaultInstance);
    }

    public final int getPriority() {
        return this.priority_;
    }

    public final boolean hasPriority() {
        if ((this.bitField0_ & 1) == 0) {
            return false;
        }
        return true;
    }

    public final ConfigBlock getPrimaryConfig() {
        ConfigBlock num;
        // An unset or null slot reads as ConfigBlock.defaultConfig(), never null, so presence
        // shows only through the bitfield.
        ConfigBlock configBlock = this.primaryConfig_;
        if (configBlock == null) {
            num = ConfigBlock.defaultConfig();
        } else {
            num = configBlock;
        }
        return num;
    }

    public final ConfigBlock getSecondaryConfig() {
        ConfigBlock num;
        ConfigBlock configBlock = this.secondaryConfig_;
        if (configBlock == null) {
            num = ConfigBlock.defaultConfig();
        } else {
            num = configBlock;
        }
        return num;
    }

    public final boolean hasSecondaryConfig() {
        if ((this.bitField0_ & 4) == 0) {
            return false;
        }
        return true;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean hasEnabled() {
        if ((this.bitField0_ & 8) == 0) {
            return false;
        }
        return true;
    }

    public static ConfigRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
