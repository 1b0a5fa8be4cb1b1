/*
 * Reads one key from a settings map and passes the parsed value to a GestureSink, with mode
 * choosing the key; when the value is missing or empty the sink is not called.
 */
package app.ads;

import android.text.TextUtils;

import java.util.HashMap;

// Settings handler that forwards updated settings to a gesture sink.
// One class, two behaviours selected by `mode`:
//   mode 0: maps the "gesture" setting ("shake"/"flick") to a gesture type.
//   other:  forwards "test_mode_enabled" as a boolean.
public final class GestureSettingsListener implements SettingsHandler {
    public final int mode;
    public final GestureSink sink;

    public GestureSettingsListener(GestureSink sink, int mode) {
        this.mode = mode;
        this.sink = sink;
    }

    @Override
    public final void applySettings(HashMap settings) {
        switch (mode) {
            case 0: {
                String value = (String) settings.get("gesture");
                // TextUtils.isEmpty is true for null, so an absent "gesture" key skips the sink.
                if (!TextUtils.isEmpty(value)) {
                    char c;
                    // Each hash case is confirmed with equals, so a different string with a
                    // matching hash still gets 65535.
                    switch (value.hashCode()) {
                        case 97520651:
                            if (value.equals("flick")) {
                                c = 1;
                                break;
                            }
                            c = 65535;
                            break;
                        case 109399814:
                            if (value.equals("shake")) {
                                c = 0;
                                break;
                            }
                            c = 65535;
                            break;
                        default:
                            c = 65535;
                            break;
                    }
                    // c 0 gives SHAKE and 1 gives FLICK; anything else, such as "Shake", gives
                    // NONE, which is still sent.
                    GestureType mode = c != 0 ? c != 1 ? GestureType.NONE : GestureType.FLICK : GestureType.SHAKE;
                    sink.setGesture(mode, true);
                }
                return;
            }
            default: {
                String str = (String) settings.get("test_mode_enabled");
                if (!TextUtils.isEmpty(str)) {
                    // "true".equals is case-sensitive, so "TRUE" or "1" sends false.
                    sink.setTestMode("true".equals(str));
                }
                return;
            }
        }
    }
}
