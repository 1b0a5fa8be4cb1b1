package app.measurement2;

/**
 * Maps {@link Operation} ordinals to the case numbers used when switching over bitwise operations.
 * Constants missing at runtime are skipped.
 */
public abstract class BitwiseOperatorMap {
	public static final int[] SWITCH_MAP = new int[Operation.values().length];

	static {
		try {
			SWITCH_MAP[Operation.BITWISE_AND.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Operation.BITWISE_LEFT_SHIFT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Operation.BITWISE_NOT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Operation.BITWISE_OR.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Operation.BITWISE_RIGHT_SHIFT.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Operation.BITWISE_UNSIGNED_RIGHT_SHIFT.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Operation.BITWISE_XOR.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
	}
}
