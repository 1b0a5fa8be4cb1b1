// Stand-in for a Microsoft Clarity SDK internal (records state, sends nothing).
package com.microsoft.clarity.models.display.blobs;

import java.util.List;

/** A text run captured from the screen. */
public class TextBlob {
    public final String id;
    public final List glyphs;

    public TextBlob(String id, List glyphs) {
        this.id = id;
        this.glyphs = glyphs;
    }
}
