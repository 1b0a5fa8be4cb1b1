/*
 * Message with three enum-like int fields, kind, level and platform, stored as numbers and tracked
 * by bits in bitField0 (platform 1, kind 2, level 4). Setters convert a caller value to its stored
 * number, and getters convert back through ArgumentCheck, returning 1 when the conversion yields
 * 0. newMessage follows the same case layout as the other messages here, with the schema info
 * carrying the three verifier singletons.
 */
package app.measurement2;

public final class DeviceInfo extends AbstractMessage {
    private static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();
    /**
     * Shared parser, created once under the class lock in newMessage.
     */
    private static volatile MessageParser parser = null;
    private int bitField0;
    private int kind_;
    private int level_;
    private int platform_;

    @Override
    public final Object newMessage(int i) {
        switch (ConfigValuesSwitch.METHOD_INDEX[i - 1]) {
            case 1:
                return new DeviceInfo();
            case 2:
                return new DeviceInfoBuilder();
            case 3:
                Object[] objArr = {"", "", PlatformVerifier.INSTANCE, "", KindVerifier.INSTANCE, "", LevelVerifier.INSTANCE};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser localParser = parser;
                if (localParser == null) {
                    synchronized (DeviceInfo.class) {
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

    public final int getKind() {
        int i = this.kind_;
        // A 0 from kindForNumber is returned as 1, so getKind never returns 0.
        int number = app.common.ArgumentCheck.kindForNumber(i);
        if (number == 0) {
            return 1;
        }
        return number;
    }

    public final int getLevel() {
        int i = this.level_;
        int number = app.common.ArgumentCheck.levelForNumber(i);
        if (number == 0) {
            return 1;
        }
        return number;
    }

    public final int getPlatform() {
        int i = this.platform_;
        int number = app.common.ArgumentCheck.platformForNumber(i);
        if (number == 0) {
            return 1;
        }
        return number;
    }

    static {
        AbstractMessage.registerDefaultInstance(DeviceInfo.class, DEFAULT_INSTANCE);
    }

    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKind(DeviceInfo deviceInfo, int i) {
        // Unlike setLevel and setPlatform, the conversion is left to kindToNumber, and no zero
        // check happens here.
        deviceInfo.kind_ = app.common.ArgumentCheck.kindToNumber(i);
        deviceInfo.bitField0 |= 2;
    }

    public static void setLevel(DeviceInfo deviceInfo, int i) {
        // Nonzero values are stored one lower, so setLevel(d, 3) stores 2. A 0 argument reaches
        // throw null, which raises NullPointerException before any field changes.
        if (i != 0) {
            deviceInfo.level_ = i - 1;
            deviceInfo.bitField0 |= 4;
        } else {
            throw null;
        }
    }

    public static void setPlatform(DeviceInfo deviceInfo, int i) {
        if (i != 0) {
            deviceInfo.platform_ = i - 1;
            deviceInfo.bitField0 |= 1;
        } else {
            throw null;
        }
    }

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
