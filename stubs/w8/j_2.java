// Stands for ExoPlayer's ListenerSet.Event under its obfuscated name.
package w8;

import com.google.android.exoplayer2.util.ListenerSet;

/** An event sent to one listener. */
public interface j_2 extends ListenerSet.Event<Object> {
}
