/*
 * A protobuf-lite style message with an int flags field and three byte-data fields, registered
 * with a shared default instance when the class loads. dynamicMethod picks its result by the
 * operation's ordinal: a status byte, a schema, a new instance, a builder, the default instance or
 * a parser.
 */
package app.ads;

public final class AdConfig extends LiteMessage {
	private static final AdConfig defaultInstance = new AdConfig();
	private static volatile MessageParser parser;
	private int flags;
	private ByteData signals = ByteData.EMPTY;
	/**
	 * Field initializers run in order, so signals, extraSignals and hints all start as
	 * ByteData.EMPTY.
	 */
	private ByteData extraSignals = this.signals;
	private ByteData hints = this.extraSignals;

	static {
		LiteMessage.registerDefaultInstance(AdConfig.class, defaultInstance);
	}

	public static AdConfig getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Object dynamicMethod(MessageOperation method, LiteMessage unused) {
		switch (method.ordinal()) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				Object[] objArray = {"", "", "", ""};
				AdConfig defaultInstance2 = defaultInstance;
				return new MessageSchema(defaultInstance2,
						"",
						objArray);
			case 3:
				return new AdConfig();
			case 4:
				return new MessageBuilder(19, null);
			case 5:
				return defaultInstance;
			case 6:
				// The parser is volatile and created under the class lock, so only one instance is
				// published and later reads skip the lock.
				MessageParser currentParser = parser;
				if (currentParser == null) {
					synchronized (AdConfig.class) {
						currentParser = parser;
						if (currentParser == null) {
							currentParser = new DefaultMessageParser();
							parser = currentParser;
						}
					}
				}
				return currentParser;
			default:
				throw new UnsupportedOperationException();
		}
	}
}
