// Stands for a Kotlin-compiled string helper (the concatenation of a template).
package common;

/** String templates. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
