package listener;

/** The in-call screen as the call service drives it: redraw for the current calls. */
public interface CallStateListener {
    void refreshCalls();
}
