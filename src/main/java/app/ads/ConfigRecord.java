/*
 * Message type with one shared default instance, registered when the class loads. dispatchMethod
 * answers requests keyed by the ordinal of a MessageMethod, supplying new instances, a builder,
 * schema info and a parser that is created lazily and then shared.
 */
package app.ads;

public final class ConfigRecord extends LiteMessage {
    /**
     * Created on the first request for ordinal 6. It is volatile so that threads reading it
     * without the lock see the instance published under the lock.
     */
    private static volatile MessageParser PARSER;
    private static final ConfigRecord DEFAULT_INSTANCE = new ConfigRecord();
    private int bitField;
    private int enumValue;
    private int intValue;
    private String stringValue = "";
    private IntValueList listValue = IntValueArrayList.EMPTY;
    private MessageValueList enumList = MessageValueArrayList.EMPTY;
    private ByteValue bytesValue = ByteValue.EMPTY;

    static {
        // DEFAULT_INSTANCE is declared before this block, so it is already built when it is
        // registered.
        LiteMessage.registerDefaultInstance(ConfigRecord.class, DEFAULT_INSTANCE);
    }

    public static ConfigRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(MessageMethod method, LiteMessage argument) {
        // Ordinal 0 yields byte 1 and ordinal 1 yields null. Any ordinal outside 0 to 6 reaches
        // the default and throws UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] fieldInfo = {"", "", "", "", "", "", ConfigRecordItem.class, ""};
                    ConfigRecord defaultInstance = ConfigRecord.DEFAULT_INSTANCE;
                    return new MessageSchemaInfo(defaultInstance,
                            "",
                            fieldInfo);
                }
            case 3:
                return new ConfigRecord();
            case 4:
                return new ConfigRecordBuilder(0);
            case 5:
                return ConfigRecord.DEFAULT_INSTANCE;
            case 6:
                {
                    MessageParser parser = ConfigRecord.PARSER;
                    // Double-checked: the second read inside the lock stops two threads that both
                    // saw null from creating separate parsers.
                    if (parser == null) {
                        synchronized (ConfigRecord.class) {
                            parser = ConfigRecord.PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceParser();
                                ConfigRecord.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
