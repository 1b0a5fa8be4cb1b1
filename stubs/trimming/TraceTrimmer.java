// Stands for Firebase Crashlytics' MiddleOutStrategy under a renamed name.
package trimming;

/** Keeps the first and last halves of a trace within the limit. */
public final class TraceTrimmer {
    public final int limit;

    public TraceTrimmer(int limit, int unused) {
        this.limit = limit;
    }

    public StackTraceElement[] apply(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= limit) {
            return stackTrace;
        }
        int head = limit / 2;
        int tail = limit - head;
        StackTraceElement[] trimmed = new StackTraceElement[limit];
        System.arraycopy(stackTrace, 0, trimmed, 0, head);
        System.arraycopy(stackTrace, stackTrace.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
