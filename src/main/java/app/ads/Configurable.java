/*
 * Contract for components that attach to a Context with options and may fail with AttachException.
 */
package app.ads;

import android.content.Context;

public interface Configurable {
    void attach(boolean enabled, Context context, AttachOptions options) throws AttachException;
}
