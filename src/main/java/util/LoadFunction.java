/*
 * Maps any input to the result of the preview screen's video download; the input and kind are
 * never read, so the owner must be a PreviewConfigurationActivity.
 */
package util;

import app.mapping.Mapper;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PreviewConfigurationActivity;

/** A load step; kind 23 downloads the preview's remote theme file. */
public final class LoadFunction implements Mapper {
    public final int kind;
    public final Object owner;

    public LoadFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object input) {
        return ((PreviewConfigurationActivity) owner).downloadVideo();
    }
}
