/*
 * Message with an enum-like mode, plus label, code, tag and an enabled flag, each with a presence
 * bit in bitField0 (mode 1, code 2, label 4, enabled 8, tag 16). Getters return stored values
 * regardless of those bits, so the has methods tell an unset field from a default one. newMessage
 * hands the framework new instances, a builder, schema info with the mode verifier, the shared
 * default and a lazily created parser.
 */
package app.measurement2;

public final class SettingsMessage extends AbstractMessage {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private static volatile MessageParser parser = null;
    private int bitField0;
    private int mode_;
    private String label_ = "";
    private String code_ = "";
    private boolean enabled_;
    private String tag_ = "";

    @Override
    public final Object newMessage(int i) {
        switch (ConfigValuesSwitch.METHOD_INDEX[i - 1]) {
            case 1:
                return new SettingsMessage();
            case 2:
                // MessageArgs(0, 0) keeps kind 0, since only 1 is kept as 1, and defaultFor sends
                // 0 to its default branch, SettingsMessage, so this builder works on this class.
                return new MessageArgs(0, 0);
            case 3:
                Object[] objArr = {"", "", ModeVerifier.INSTANCE, "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser localParser = parser;
                if (localParser == null) {
                    synchronized (SettingsMessage.class) {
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

    public final int getMode() {
        int i = this.mode_;
        // A 0 from modeForNumber comes back as 1, so getMode never returns 0.
        int number = app.common.ArgumentCheck.modeForNumber(i);
        if (number == 0) {
            return 1;
        }
        return number;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final String getTag() {
        return this.tag_;
    }

    public final String getCode() {
        return this.code_;
    }

    public final boolean isEnabled() {
        // A primitive boolean reads false when never set; hasEnabled separates that from an
        // explicit false.
        return this.enabled_;
    }

    public final boolean hasMode() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasCode() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasTag() {
        return (this.bitField0 & 16) != 0;
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 8) != 0;
    }

    static {
        AbstractMessage.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
