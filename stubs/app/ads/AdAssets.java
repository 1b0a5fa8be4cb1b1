// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import android.os.Bundle;
import android.os.IInterface;
import java.util.List;

/** Placeholder with only the members its callers use. */
public class AdAssets {
    public AdImage icon;

    public String getTitle() {
        return null;
    }

    public List getImages() {
        return null;
    }

    public String getText() {
        return null;
    }

    public String getActionText() {
        return null;
    }

    public String getSourceName() {
        return null;
    }

    public Bundle getExtras() {
        return null;
    }

    public IInterface getController() {
        return null;
    }

    public IInterface getInfoView() {
        return null;
    }

    public IInterface getContentView() {
        return null;
    }
}
