// Stands for AndroidX NotificationCompat's AudioAttributes helpers under their renamed name.
package h0;

import android.media.AudioAttributes;

/** Builds AudioAttributes step by step. */
public final class q_2 {
    private q_2() {
    }

    public static AudioAttributes.Builder b() {
        return new AudioAttributes.Builder();
    }

    public static AudioAttributes.Builder c(AudioAttributes.Builder builder, int contentType) {
        return builder.setContentType(contentType);
    }

    public static AudioAttributes.Builder e(AudioAttributes.Builder builder, int usage) {
        return builder.setUsage(usage);
    }

    public static AudioAttributes a(AudioAttributes.Builder builder) {
        return builder.build();
    }
}
