// Stands for ExoPlayer's DefaultTrackSelector under its obfuscated name.
package t8;

import kc.v0_2;

/** The track selector's orderings. */
public final class m_2 {
    public static final v0_2 d = new v0_2();

    private m_2() {
    }
}
