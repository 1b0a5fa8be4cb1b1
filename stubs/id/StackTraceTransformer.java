// Stands for Firebase Crashlytics' StackTraceTrimmingStrategy under a renamed name.
package id;

/** Shortens a stack trace. */
public interface StackTraceTransformer {
    StackTraceElement[] transform(StackTraceElement[] stackTrace);
}
