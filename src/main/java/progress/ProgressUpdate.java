/*
 * Runnable that writes one progress snapshot to the preview screen's bar and label; it touches
 * views, so it must run on the UI thread.
 */
package progress;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PreviewConfigurationActivity;

/** Shows the download's progress on the preview screen; kind names the screen. */
public final class ProgressUpdate implements Runnable {
    public final int total;
    public final int kind;
    public final long done;
    public final PreviewConfigurationActivity activity;

    public ProgressUpdate(int total, int kind, long done, PreviewConfigurationActivity activity) {
        this.total = total;
        this.kind = kind;
        this.done = done;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Long arithmetic keeps done * 100 from overflowing: done 512 of total 2048 gives 25;
        // total must be non-zero or the division throws.
        int percent = (int) (done * 100 / total);
        activity.progressBar.setProgress(percent);
        activity.loadingText.setText("Loading " + percent + "%");
    }
}
