// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package calls;

import android.content.Context;
import android.telecom.Call;

/** Placeholder with only the members its callers use. */
public class CallLauncher {
    public Call call;

    public Context context;

    public Long whatsappDataId;

    public Long whatsappBusinessDataId;
}
