/*
 * Holds one queued snackbar's duration, pause flag and a weak reference to its callback, so a
 * collected callback can be detected and skipped.
 */
package app.snackbar;

import java.lang.ref.WeakReference;

/**
 * a single snackbar record.
 */
public final class SnackbarRecord {
    public boolean paused;
    public final WeakReference contentRef;
    public int duration;

    public SnackbarRecord(int duration, SnackbarCallback content) {
        this.contentRef = new WeakReference(content);
        this.duration = duration;
    }
}
