// Stand-in for a Google measurement SDK internal (no network, no tracking).
package support;

/** One log level of the measurement logger; writes to logcat under the tag FA. */
public class MeasurementLogger {
    public final int priority;

    public MeasurementLogger(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        android.util.Log.println(priority, "FA", message);
    }

    public void log(Object value, String message) {
        log(message + ": " + value);
    }

    public void logMessage(String message) {
        log(message);
    }

    public void logWith(Object value, String message) {
        log(value, message);
    }

    public void logWithBoth(Object first, Object second, String message) {
        log(message + ": " + first + ", " + second);
    }

    public void logArgs(Object first, Object second, String message) {
        logWithBoth(first, second, message);
    }

    public void logArg(Object value, String message) {
        logWith(value, message);
    }

    public void message(String message) {
        log(message);
    }

    public void value(Object value, String message) {
        log(value, message);
    }

    public void values(Object first, Object second, String message) {
        logWithBoth(first, second, message);
    }

    public void details(String message, Object first, Object second, Object third) {
        log(message + ": " + first + ", " + second + ", " + third);
    }
}
