package calls;

import android.graphics.Bitmap;
import android.telecom.Call;

/** A live Telecom call with its caller's number and photo, looked up once. */
public final class CallHolder {
    public final Call call;
    public final Call.Details details;
    public String number;
    public Bitmap photo;
    public boolean photoLoaded;

    public CallHolder(Call call) {
        this.call = call;
        this.details = call == null ? null : call.getDetails();
    }
}
