/*
 * Holds a small configuration message: a label, a count, two flags, and a bit field that records
 * which optional fields are present. buildMessage gives out the objects the message runtime asks
 * for (new instance, builder, schema info, default instance, parser or a byte value) based on a
 * one-based mode. The static block creates the shared default instance and registers it with
 * AbstractMessage when the class loads.
 */
package app.measurement2;

import app.common.ArgumentCheck;

public final class ConfigMessage extends AbstractMessage {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    private boolean flagOne;
    private boolean flagTwo;
    private int count;
    private String label = "";

    public static void setLabel(ConfigMessage message, String value) {
        // Throws NullPointerException for a null label before any state changes; bit 1 marks the
        // label as set.
        value.getClass();
        message.bitField0 |= 1;
        message.label = value;
    }

    @Override public Object buildMessage(int mode) {
        // Mode is one-based: mode 1 reads METHOD_INDEX[0], so a mode of 0 is out of range.
        switch (ConfigValuesSwitch.METHOD_INDEX[mode - 1]) {
            case 1:
                return new ConfigMessage();

            case 2:
                return new ConfigMessageBuilder();

            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", ""});

            case 4:
                return DEFAULT_INSTANCE;

            case 5:
                MessageParser parser;
                // Double-checked locking: the volatile PARSER lets threads skip the lock once it
                // is set, and the second check inside the lock ensures only one parser is ever
                // stored.
                if ((parser = PARSER) == null) {
                    synchronized (ConfigMessage.class) {
                        if ((parser = PARSER) == null) {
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

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public boolean isFlagOne() {
        return flagOne;
    }

    public boolean isFlagTwo() {
        return flagTwo;
    }

    /**
     * Bits 2, 4 and 8 of bitField0 mark the three optional fields; bit 1 belongs to the label.
     */
    public boolean hasOptionalA() {
        return (bitField0 & 2) != 0;
    }

    public boolean hasOptionalB() {
        return (bitField0 & 4) != 0;
    }

    public boolean hasOptionalC() {
        return (bitField0 & 8) != 0;
    }

    static {
        ConfigMessage config = new ConfigMessage();
        DEFAULT_INSTANCE = config;
        AbstractMessage.register(ConfigMessage.class, config);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
