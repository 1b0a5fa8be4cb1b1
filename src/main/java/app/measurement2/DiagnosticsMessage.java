/*
 * Message type with seven string fields and a presence mask, reached by the framework through
 * newMessage and its shared default instance.
 */
package app.measurement2;

public final class DiagnosticsMessage extends AbstractMessage {
    private static final DiagnosticsMessage DEFAULT_INSTANCE = new DiagnosticsMessage();
    private static volatile MessageParser parser = null;
    private int bitField0;
    private String title_ = "";
    private String subtitle_ = "";
    private String body_ = "";
    private String url_ = "";
    private String imageUrl_ = "";
    private String actionLabel_ = "";
    private String actionUrl_ = "";

    @Override
    public final Object newMessage(int i) {
        switch (ConfigValuesSwitch.METHOD_INDEX[i - 1]) {
            case 1:
                return new DiagnosticsMessage();
            case 2:
                // The builder is a MessageArgs of kind 12: its ArgumentCheck constructor keeps 13
                // and turns every other kind into 12, and defaultFor(12) returns this class's
                // default instance, so the builder works on DiagnosticsMessage.
                return new MessageArgs(12, (app.common.ArgumentCheck) null);
            case 3:
                Object[] objArr = {"", "", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser localParser = parser;
                if (localParser == null) {
                    // The locked recheck makes concurrent first calls end with one shared parser.
                    synchronized (DiagnosticsMessage.class) {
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

    static {
        // Registers the default instance when the class loads.
        AbstractMessage.registerDefaultInstance(DiagnosticsMessage.class, DEFAULT_INSTANCE);
    }

    public static DiagnosticsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
