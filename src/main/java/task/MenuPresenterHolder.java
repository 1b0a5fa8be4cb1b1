package task;

import android.telecom.Call;

/** A call and the state it was seen in, handed to the in-call screen's state task. */
public final class MenuPresenterHolder {
    public final Call call;
    public final int state;
    public final int kind;

    public MenuPresenterHolder(Call call, int state, int kind) {
        this.call = call;
        this.state = state;
        this.kind = kind;
    }
}
