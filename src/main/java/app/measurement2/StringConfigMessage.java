/*
 * Message type with a string field, a list field and an enabled flag, plus a registered default
 * instance. dynamicMethod returns a new instance, construction arguments, schema info, the default
 * instance, a lazily built parser or a byte flag, depending on the operation code.
 */
package app.measurement2;

import app.common.ArgumentCheck;

public final class StringConfigMessage extends AbstractMessage {
	private static final StringConfigMessage DEFAULT_INSTANCE = new StringConfigMessage();
	private String nameValue;
	private ProtoList2 items;
	private boolean enabled;
	private int bitField0;
	private static volatile MessageParser PARSER;

	public StringConfigMessage() {
		// A new instance starts with an empty string and the shared empty list, not null.
		nameValue = "";
		items = EmptyProtoList.EMPTY;
	}

	public static StringConfigMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final Object dynamicMethod(int op) {
		Object result;
		Object data;
		// op is one-based and indexes METHOD_INDEX at op - 1, and an index that maps to no case
		// throws NullPointerException.
		switch(ConfigValuesSwitch.METHOD_INDEX[op - 1]) {
			default:
				throw null;
			case 1:
				result = new StringConfigMessage();
				return result;
			case 2:
				result = new MessageArgs(6, (Object) null);
				return result;
			case 3:
				result = "";
				data = new Object[] {"", "", "", SubMessageD.class, ""};
				return new RawMessageInfo(DEFAULT_INSTANCE, (String)result, (Object[])data);
			case 4:
				result = DEFAULT_INSTANCE;
				return result;
			case 5:
				data = PARSER;
				// The volatile PARSER is checked once outside and once inside the class lock, so
				// all callers share one parser.
				if(data == null) {
					Class lockClass = StringConfigMessage.class;
					synchronized(lockClass) {
						data = PARSER;
						if(data == null) {
							data = new HermeticOverrides((ArgumentCheck) null);
							PARSER = (MessageParser) data;
						}
					}
				}

				return data;
			case 6:
				// Case 6 returns the byte 1, boxed as a Byte.
				result = (byte)1;
				return result;
		}
	}

	public final String getNameValue() {
		return nameValue;
	}

	static {
		registerDefaultInstance(StringConfigMessage.class, DEFAULT_INSTANCE);
	}
}
