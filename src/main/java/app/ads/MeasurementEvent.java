/*
 * Message class whose single default instance is built and registered in the static block. Static
 * setters fill fields and record in presenceBits which ones were set. dynamicMethod answers the
 * base class's requests by operation ordinal.
 */
package app.ads;

public final class MeasurementEvent extends BaseMessage {
    private static final MeasurementEvent defaultInstance;
    private static volatile MessageParser parser;
    /**
     * Bit 1 marks name, bit 2 timestamp and bit 4 enabled; for example, setting name then enabled
     * gives 1 | 4 = 5.
     */
    private int presenceBits;
    private String name = "";
    private long timestamp;
    private String label = "";
    private boolean enabled;
    private boolean active;
    private String source = "";
    private int sequence;
    private boolean flagged;

    public static MeasurementEvent getDefaultInstance() {
        return defaultInstance;
    }

    public static void setName(MeasurementEvent instance, String value) {
        instance.presenceBits |= 1;
        instance.name = value;
    }

    public static void setTimestamp(MeasurementEvent instance, long value) {
        instance.presenceBits |= 2;
        instance.timestamp = value;
    }

    public static void setEnabled(MeasurementEvent instance, boolean value) {
        instance.presenceBits |= 4;
        instance.enabled = value;
    }

    public static MeasurementEventBuilder newBuilder() {
        // Builds from the registered default instance, which relies on the static block having
        // run; class initialization guarantees this before any static method runs.
        return (MeasurementEventBuilder) defaultInstance.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodKind operation, BaseMessage input) {
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", EventKindVerifier.instance, "", "", "", ""});
            case 3:
                return new MeasurementEvent();
            case 4:
                return new MeasurementEventBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the volatile field lets the unsynchronized first read
                // see a fully built parser, and the second read inside the lock keeps two threads
                // from each creating one.
                MessageParser parserRef = parser;
                if (parserRef == null) {
                    synchronized (MeasurementEvent.class) {
                        parserRef = parser;
                        if (parserRef == null) {
                            parserRef = new DefaultParser();
                            parser = parserRef;
                        }
                    }
                }
                return parserRef;
            default:
                // Ordinals above 6 have no handler.
                throw new UnsupportedOperationException();
        }
    }

    static {
        MeasurementEvent instance = new MeasurementEvent();
        defaultInstance = instance;
        BaseMessage.registerDefaultInstance(MeasurementEvent.class, instance);
    }
}
