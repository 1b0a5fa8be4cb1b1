package listener;

/** The in-call screen as the call service holds it while the screen is showing. */
public interface CallScreenCallback {
}
