package callnotify;

import calls.CallHolder;

/**
 * Caller shown in the incoming-call notification.
 */
public final class CallerInfo {
    /**
     * When null, the number is shown on the name line.
     */
    public String name;
    public String number;
    public CallHolder call;
}
