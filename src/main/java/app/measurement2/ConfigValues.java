/*
 * Holds a message with an enabled flag, a numeric level, a label string and a list of string
 * entries, with presence bits in bitField0_. Its dispatch uses the same ConfigValuesSwitch mapping
 * as ConfigRequest, but its builder case returns MessageArgs.
 */
package app.measurement2;

import app.common.ArgumentCheck;
import java.util.List;

public final class ConfigValues extends AbstractMessage {
    private static final ConfigValues DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Presence bits read here: 1 level, 2 label, 4 extra.
     */
    private int bitField0_;
    private boolean enabled_ = false;
    private int level_;
    private String label_ = "";
    /**
     * Starts as the shared empty list, so a fresh instance reports zero entries.
     */
    private RepeatedField entries_ = EmptyProtoList.EMPTY_LIST;

    public ConfigValues() {
    }

    @Override
    public final Object dispatch(int method) {
        switch (ConfigValuesSwitch.METHOD_INDEX[method - 1]) {
            case 1:
                return new ConfigValues();
            case 2:
                // The builder slot yields MessageArgs(1, 0) here instead of a builder class.
                return new MessageArgs(1, 0);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoFields.FIELD_TYPE, "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigValues.class) {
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

    static {
        ConfigValues defaultInstance = new ConfigValues();
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefaultInstance(ConfigValues.class, defaultInstance);
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final int getLevel() {
        int i;
        // Maps the stored number through ArgumentCheck.levelForNumber and turns a 0 result into 1:
        // a lookup giving 0 yields 1, while a lookup giving 3 yields 3.
        int m = ArgumentCheck.levelForNumber(this.level_);
        if (m == 0) {
            i = 1;
        } else {
            i = m;
        }
        return i;
    }

    public final String getName() {
        return this.label_;
    }

    public final int getEntriesCount() {
        return this.entries_.size();
    }

    public final List<String> getEntriesList() {
        // Returns the stored list itself, so callers see the same object the message holds.
        return this.entries_;
    }

    public final boolean hasExtra() {
        if ((this.bitField0_ & 4) == 0) {
            return false;
        }
        return true;
    }

    public final boolean hasLabel() {
        if ((this.bitField0_ & 2) == 0) {
            return false;
        }
        return true;
    }

    public final boolean hasLevel() {
        if ((this.bitField0_ & 1) == 0) {
            return false;
        }
        return true;
    }

    public static ConfigValues getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same DEFAULT_INSTANCE object as getDefaultInstance.
     */
    public static ConfigValues defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
