package compat;

/**
 * Follow-up posted by SimpleCallScreeningService (kind 2) about a screened number, after the
 * response was sent; the response already holds the decision, so nothing is left to do.
 */
public final class RunnableWithArgs implements Runnable {
    public final Object owner;
    public final String number;
    public final String name;
    public final String photo;
    public final String state;
    public final int kind;

    public RunnableWithArgs(Object owner, String number, String name, String photo, String state, int kind) {
        this.owner = owner;
        this.number = number;
        this.name = name;
        this.photo = photo;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
