// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurementutil;

/** Batch kinds by their stored number. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The stored number is the kind itself; unknown numbers give 0. */
    public static int fromKind(int number) {
        return number >= 0 && number <= 3 ? number : 0;
    }
}
