/*
 * Builder whose target message type is picked by an int kind. Each constructor turns its argument
 * into a kind, and defaultFor maps that kind to the type's default instance for BatchBuilder.
 * Kinds 1 to 17 name specific types, while 0 and any other value fall to SettingsMessage.
 */
package app.measurement2;

public final class MessageArgs extends BatchBuilder {
    public MessageArgs(int i) {
        super(defaultFor(i));
    }

    // Default instance of the message type that a builder of the given kind works on.
    private static AbstractMessage defaultFor(int i) {
        switch (i) {
            case 1:
                return ConfigValues.getDefaultInstance();
            case 2:
                return ConfigMessageA.getDefaultInstance();
            case 3:
                return SubMessageA.getDefaultInstance();
            case 4:
                return SubMessageB.getDefaultInstance();
            case 5:
                return SubMessageC.getDefaultInstance();
            case 6:
                return StringConfigMessage.getDefaultInstance();
            case 7:
                return ConfigEntryMessage.getDefaultInstance();
            case 8:
                return ConfigFlagMessage.getDefaultInstance();
            case 9:
                return SubMessageD.getDefaultInstance();
            case 10:
                return ConfigValueMessage.getDefaultInstance();
            case 11:
                return ConfigListMessage.getDefaultInstance();
            case 12:
                return DiagnosticsMessage.getDefaultInstance();
            case 13:
                return DiagnosticsDetailMessage.getDefaultInstance();
            case 14:
                return ReportMessage.getDefaultInstance();
            case 15:
                return StringMessage.getDefaultInstance();
            case 16:
                return ReportItemMessage.getDefaultInstance();
            case 17:
                return SubMessageE.getDefaultInstance();
            default:
                return SettingsMessage.getDefaultInstance();
        }
    }

    public MessageArgs(int i, int i2) {
        // Kind 1 stays 1 (ConfigValues); anything else becomes 0, which defaultFor sends to
        // SettingsMessage.
        this(i != 1 ? 0 : 1);
    }

    public MessageArgs(int i, Object obj) {
        // Kinds 3 to 11 pass through; others become 2, so MessageArgs(20, obj) builds on
        // ConfigMessageA.
        this((i < 3 || i > 11) ? 2 : i);
    }

    public MessageArgs(int i, app.common.ArgumentCheck check) {
        // Only 13 keeps its kind; every other value becomes 12, DiagnosticsMessage.
        this(i == 13 ? 13 : 12);
    }

    public MessageArgs(int i, MessageHelper helper) {
        // Kinds 15 to 17 pass through; others, such as 1, become 14, ReportMessage.
        this((i < 15 || i > 17) ? 14 : i);
    }
}
