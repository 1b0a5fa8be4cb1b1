/*
 * Immutable pair of an int value and its long time.
 */
package app.ads;

public final class TimedValue {
    public final long time;
    public final int value;

    public TimedValue(int value, long time) {
        this.time = time;
        this.value = value;
    }
}
