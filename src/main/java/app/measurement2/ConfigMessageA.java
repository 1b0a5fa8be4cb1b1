/*
 * Defines an immutable-style message type with four list fields and an enabled flag, plus a shared
 * default instance registered in the static block. A framework calls dynamicMethod with an
 * operation code and gets back a new instance, construction arguments, schema info, the default
 * instance, a lazily built parser or a byte flag.
 */
package app.measurement2;

import java.util.List;
import app.common.ArgumentCheck;

public final class ConfigMessageA extends AbstractMessage {
	private static final ConfigMessageA DEFAULT_INSTANCE = new ConfigMessageA();
	private ProtoList2 listOne;
	private ProtoList2 listFour;
	private ProtoList2 listThree;
	private ProtoList2 listTwo;
	private boolean enabled;
	private int bitField0;
	private static volatile MessageParser PARSER;

	public ConfigMessageA() {
		// All four lists start as the same shared EmptyProtoList.EMPTY through the chained
		// assignments below.
		listOne = EmptyProtoList.EMPTY;
		listTwo = listOne;
		listThree = listTwo;
		listFour = listThree;
	}

	public static ConfigMessageA getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static ConfigMessageA defaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final Object dynamicMethod(int op) {
		Object result;
		Object data;
		// op is one-based: op 1 reads METHOD_INDEX[0], and op 0 would index -1 and throw.
		switch(ConfigValuesSwitch.METHOD_INDEX[op - 1]) {
			default:
				throw null;
			case 1:
				result = new ConfigMessageA();
				return result;
			case 2:
				result = new MessageArgs(2, (Object) null);
				return result;
			case 3:
				result = "";
				data = new Object[] {"", "", ConfigEntry.class, "", ConfigMessageB.class, "", ConfigMessageC.class, "", "", ConfigEntry.class};
				return new RawMessageInfo(DEFAULT_INSTANCE, (String)result, (Object[])data);
			case 4:
				result = ConfigMessageA.DEFAULT_INSTANCE;
				return result;
			case 5:
				data = ConfigMessageA.PARSER;
				// Double-checked locking on the volatile PARSER ensures concurrent callers share a
				// single parser instance.
				if(data == null) {
					Class lockClass = ConfigMessageA.class;
					synchronized(lockClass) {
						data = ConfigMessageA.PARSER;
						if(data == null) {
							data = new HermeticOverrides((ArgumentCheck) null);
							ConfigMessageA.PARSER = (MessageParser) data;
						}
					}
				}

				return data;
			case 6:
				result = (byte)1;
				return result;
		}
	}

	public final ProtoList2 getListThree() {
		return listThree;
	}

	public final List getListOne() {
		return listOne;
	}

	public final List getListTwo() {
		return listTwo;
	}

	public final List getListFour() {
		return listFour;
	}

	public final boolean isEnabled() {
		return enabled;
	}

	public final boolean hasEnabled() {
		// Presence is bit 0 of bitField0, tracked apart from the value; isEnabled returns false
		// for an unset field too.
		return (bitField0 & 1) != 0;
	}

	static {
		registerDefaultInstance(ConfigMessageA.class, DEFAULT_INSTANCE);
	}
}
