/*
 * Message type with a name and a list of items, a default instance registered in the static block,
 * and a dynamicMethod that returns a new instance, construction arguments, schema info, the
 * default instance, a parser or a byte flag for each operation code.
 */
package app.measurement2;

import app.common.ArgumentCheck;

public final class StringMessage extends AbstractMessage {
	private static final StringMessage DEFAULT_INSTANCE = new StringMessage();
	private String name;
	private ProtoList2 items;
	private int bitField0;
	private static volatile MessageParser PARSER;

	public StringMessage() {
		// Defaults are an empty name and the shared empty list, so the getters never return null
		// on a new instance.
		name = "";
		items = EmptyProtoList.EMPTY;
	}

	public static StringMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final Object dynamicMethod(int op) {
		Object result;
		Object data;
		// The mapped case picks the result. Ops outside the table throw, and an unmapped index
		// hits throw null.
		switch(ConfigValuesSwitch.METHOD_INDEX[op - 1]) {
			default:
				throw null;
			case 1:
				result = new StringMessage();
				return result;
			case 2:
				result = new MessageArgs(15, (MessageHelper)null);
				return result;
			case 3:
				result = "";
				data = new Object[] {"", "", "", SubMessageE.class};
				return new RawMessageInfo(DEFAULT_INSTANCE, (String)result, (Object[])data);
			case 4:
				result = DEFAULT_INSTANCE;
				return result;
			case 5:
				data = PARSER;
				// The parser is created at most once, using double-checked locking on the class.
				if(data == null) {
					Class lockClass = StringMessage.class;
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
				result = (byte)1;
				return result;
		}
	}

	public final String getName() {
		return name;
	}

	public final ProtoList2 getItems() {
		// Returns the stored list itself, so a caller sees the shared empty list on a default
		// instance.
		return items;
	}

	static {
		registerDefaultInstance(StringMessage.class, DEFAULT_INSTANCE);
	}
}
