// Stand-in for a Microsoft Clarity SDK internal (records state, sends nothing).
package com.microsoft.clarity.models.display.images;

import com.microsoft.clarity.i.a_2;

/** An image captured from the screen. */
public class Image {
    public final String id;
    public final a_2 data;
    public final String type;
    public final String hash;

    public Image(String id, a_2 data, String type, String hash) {
        this.id = id;
        this.data = data;
        this.type = type;
        this.hash = hash;
    }
}
