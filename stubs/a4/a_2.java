// Stands for a renamed library internal (a vibration-effect helper); a plain placeholder for the cases TypedDelegate names.
package a4;

import android.os.VibrationEffect;

/** The short tick vibration. */
public final class a_2 {
    public static VibrationEffect n() {
        return VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
